// Stand-in for Minecraft's CropBlock (intermediary class_2302): ages on random ticks in light and by bone meal.
package net.minecraft;

public abstract class class_2302 extends class_2261 implements class_2256 {
    public class_2302(class_4970.class_2251 properties) {
        super(properties);
    }

    /** Crops grow on farmland only. */
    @Override
    protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) {
        return state.method_26204() instanceof class_2344;
    }

    protected abstract class_2758 method_9824();

    public abstract int method_9827();

    /** The seed: wheat seeds unless a crop names its own. */
    protected class_1935 method_9832() {
        // Unlike Minecraft, picking a crop does not give this seed, because the inherited pick
        // gives the block's own item.
        return class_1802.field_8317;
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(method_9824());
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(method_9824(), age);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        return method_9829(state) < method_9827();
    }

    /** Grows one age with a chance that rises with the growth speed, in light 9 or more. */
    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        int age = method_9829(state);
        if (level.method_22335(pos, 0) >= 9 && age < method_9827() && random.method_43048((int) (25.0F / method_9830(this, level, pos)) + 1) == 0) {
            level.method_8652(pos, method_9828(age + 1), 2);
        }
    }

    /** 1, and 1 more on farmland. */
    public static float method_9830(class_2248 block, class_1922 level, class_2338 pos) {
        // Minecraft's also counts moist farmland as 3, adds a share for the farmland around the
        // crop, and halves the speed beside rows of the same crop.
        return level.method_8320(pos.method_10074()).method_26204() instanceof class_2344 ? 2.0F : 1.0F;
    }

    protected int method_9831(class_1937 level) {
        return class_3532.method_15395(level.field_9229, 2, 5);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return (level.method_22335(pos, 0) >= 8 || level.method_8311(pos)) && super.method_9558(state, level, pos);
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClientSide) {
        return method_9829(state) < method_9827();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        level.method_8652(pos, method_9828(Math.min(method_9829(state) + method_9831(level), method_9827())), 2);
    }
}
