// Stand-in for Minecraft's FlintAndSteelItem (intermediary class_1786): lights an unlit candle cake.
package net.minecraft;

public class class_1786 extends class_1792 {
    public class_1786(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2680 state = level.method_8320(context.method_8037());
        if (!state.method_26164(class_3481.CANDLE_CAKES) || state.method_11654(class_5540.field_27083)) {
            return class_1269.field_5814;
        }
        // No sound plays and no durability is lost, unlike Minecraft.
        level.method_8652(context.method_8037(), state.method_11657(class_5540.field_27083, true), 11);
        return class_1269.method_29236(level.field_9236);
    }
}
