// Stand-in for Minecraft's TrapDoorBlock (intermediary class_2533): opens and closes by hand.
package net.minecraft;

public class class_2533 extends class_2248 {
    public static final class_2746 field_11631 = class_2323.field_10945;
    private final class_8177 type;

    public class_2533(class_4970.class_2251 properties, class_8177 type) {
        super(properties);
        this.type = type;
        method_9590(method_9564().method_11657(field_11631, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11631);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // This stub always toggles; Minecraft first checks that the type opens by hand, which iron
        // trapdoors do not.
        class_2680 toggled = state.method_28493(field_11631);
        level.method_8652(pos, toggled, 2);
        level.method_8396(player, pos, toggled.method_11654(field_11631) ? type.trapdoorOpen() : type.trapdoorClose(), class_3419.field_15245, 1.0F, 1.0F);
        return class_1269.method_29236(level.field_9236);
    }
}
