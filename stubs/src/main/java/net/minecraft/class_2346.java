// Stand-in for Minecraft's FallingBlock (intermediary class_2346): falls two ticks after being placed or a neighbour changing, over free space.
package net.minecraft;

public class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
        level.method_39279(pos, this, 2);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        level.method_39279(pos, this, 2);
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        class_2680 below = level.method_8320(pos.method_10074());
        // Any block holding fluid, waterlogged ones too, counts as free here; Minecraft's
        // FallingBlock needs air, fire, a liquid or a replaceable block.
        if ((below.method_45474() || !below.method_26227().method_15769()) && pos.method_10264() >= level.method_31607()) {
            class_1540 entity = class_1540.method_40005(level, pos, state);
            this.method_10132(entity);
        }
    }

    protected void method_10132(class_1540 entity) {
    }

    public class_1282 method_32898(class_1297 entity) {
        return entity.method_48923().fallingBlock(entity);
    }
}
