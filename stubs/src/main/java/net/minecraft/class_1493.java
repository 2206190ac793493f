// Stand-in for Minecraft's Wolf (intermediary class_1493): a neutral animal with no goals of its own.
package net.minecraft;

public class class_1493 extends class_1429 implements class_5354 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) {
        // Tameness and owner are not passed to the pup here, unlike Minecraft.
        return class_1299.field_6055.method_5883(level);
    }
}
