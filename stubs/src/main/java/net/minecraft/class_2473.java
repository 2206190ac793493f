// Stand-in for Minecraft's SaplingBlock (intermediary class_2473): grows a stage, then its tree, on random ticks or bone meal.
package net.minecraft;

public class class_2473 extends class_2261 implements class_2256 {
    private static final class_2758 STAGE = class_2758.method_11867("stage", 0, 1);
    private final class_2647 treeGrower;

    public class_2473(class_2647 treeGrower, class_4970.class_2251 properties) {
        super(properties);
        this.treeGrower = treeGrower;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STAGE);
    }

    /** With light 9 or more above, one chance in 7. */
    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_22339(pos.method_10084()) >= 9 && random.method_43048(7) == 0) {
            advanceTree(level, pos, state, random);
        }
    }

    private void advanceTree(class_3218 level, class_2338 pos, class_2680 state, class_5819 random) {
        if (state.method_11654(STAGE) == 0) {
            level.method_8652(pos, state.method_11657(STAGE, 1), 4);
        } else {
            treeGrower.growTree(level, pos, state, random);
        }
    }

    @Override
    public boolean method_9651(class_4538 level, class_2338 pos, class_2680 state, boolean isClientSide) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 pos, class_2680 state) {
        // Bone meal always succeeds here, where Minecraft's sapling succeeds with chance 0.45 per
        // use.
        return true;
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        advanceTree(level, pos, state, random);
    }
}
