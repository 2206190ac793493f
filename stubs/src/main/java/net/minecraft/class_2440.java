// Stand-in for Minecraft's PressurePlateBlock (intermediary class_2440): powered while an entity stands on it.
package net.minecraft;

public class class_2440 extends class_2248 {
    public static final class_2746 field_11358 = class_2746.method_11825("powered");
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 1.0, 15.0);
    private final class_8177 type;

    public class_2440(class_2441 sensitivity, class_4970.class_2251 properties, class_8177 type) {
        super(properties);
        this.type = type;
        method_9590(method_9564().method_11657(field_11358, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11358);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // One shape whether pressed or not; Minecraft's plate drops to half height while pressed.
        return SHAPE;
    }

    /** An entity on the plate powers it, and it checks again every 20 ticks. */
    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        if (!level.field_9236 && !state.method_11654(field_11358)) {
            // Only the block state changes; Minecraft's plate also updates its neighbours so
            // redstone sees its signal.
            level.method_8652(pos, state.method_11657(field_11358, true), 3);
            level.method_8396(null, pos, type.pressurePlateClickOn(), class_3419.field_15245, 0.3F, 0.6F);
            level.method_39279(pos, this, 20);
        }
    }

    /** Turns off once nothing stands on it. */
    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_8333(null, SHAPE.at(pos).get(0).method_1014(0.01), entity -> true).isEmpty()) {
            level.method_8652(pos, state.method_11657(field_11358, false), 3);
            level.method_8396(null, pos, type.pressurePlateClickOff(), class_3419.field_15245, 0.3F, 0.5F);
        } else {
            level.method_39279(pos, this, 20);
        }
    }

    /** What the plate senses; the stand-in's plate senses any entity. */
    public enum class_2441 {
        field_11361
    }
}
