// Stand-in for Minecraft's DoublePlantBlock (intermediary class_2320): a two-tall plant whose halves stand and go together.
package net.minecraft;

import java.util.List;

/**
 * Has no placement check: Minecraft's gives no state when the block above cannot be replaced or is
 * at the build limit, but this one is placed anyway and its upper half overwrites what is above.
 */
public class class_2320 extends class_2261 {
    public static final class_2754<class_2756> field_10929 = new class_2754<>("half", class_2756.class, List.of(class_2756.values()));

    public class_2320(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(field_10929, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10929);
    }

    /** The state with the water at pos, where it can hold water. */
    public static class_2680 method_37458(class_4538 level, class_2338 pos, class_2680 state) {
        return state.method_28498(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, level.method_8316(pos).method_15772() == class_3612.field_15910) : state;
    }

    /** Placed as the lower half: the upper half goes above it. */
    @Override
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        level.method_8652(pos.method_10084(), method_37458(level, pos.method_10084(), state.method_11657(field_10929, class_2756.field_12609)), 3);
    }

    /** A lower half stands on its ground, an upper half only over its lower half. */
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        if (state.method_11654(field_10929) == class_2756.field_12607) {
            return super.method_9558(state, level, pos);
        }
        class_2680 below = level.method_8320(pos.method_10074());
        return below.method_27852(this) && below.method_11654(field_10929) == class_2756.field_12607;
    }

    /** A lower half goes when its upper half does. */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        if (direction == class_2350.field_11036 && state.method_11654(field_10929) == class_2756.field_12607
                && !(neighborState.method_27852(this) && neighborState.method_11654(field_10929) == class_2756.field_12609)) {
            return class_2246.field_10124.method_9564();
        }
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
}
