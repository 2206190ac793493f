/*
 * A pile of mangoes: the count, 1 to 3, sits in the state beside facing and waterlogging and picks
 * the outline. The count's property, its cap and the mango item are what the overrides hand to
 * AbstractStackableBlock.
 */
package net.prideren.thaidelight.common.block.vegetations.mango;

import net.prideren.thaidelight.common.block.AbstractStackableBlock;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * One to three mangoes lying in one block space, where fallen mangoes land and held ones are put.
 */
public class StackableMangoBlock extends AbstractStackableBlock {
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Named "mangoes" in the block state, so blockstate files and commands use that name.
     */
    public static final class_2758 STACKS = class_2758.method_11867("mangoes", 1, 3);
    /**
     * One per count, all under a full block, so a mango falling on the stack comes to rest in its space.
     */
    private static final class_265[] SHAPES = new class_265[]{
            class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 6.0, 11.0),
            class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 6.0, 14.0),
            class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 12.0, 14.0)};

    public StackableMangoBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false).method_11657(FACING, class_2350.field_11043).method_11657(STACKS, 1));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // WATERLOGGED is inherited rather than declared here, but it must still be listed for the
        // constructor's default state to be valid.
        builder.method_11667(WATERLOGGED, FACING, STACKS);
    }

    /**
     * A new stack faces the player who placed it.
     */
    @Override
    protected class_2680 modifyStatePlacement(class_1750 blockPlaceContext, class_2680 blockState) {
        // The opposite of the player's horizontal facing: a player looking east places a stack
        // that faces west, toward them.
        return blockState.method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // STACKS runs 1 to 3, so the count minus one indexes the three shapes; two mangoes give
        // SHAPES[1], 12 wide and 6 high.
        return SHAPES[blockState.method_11654(STACKS) - 1];
    }

    @Override
    protected int getMaxStack() {
        // Equal to the top value of STACKS and to the number of SHAPES.
        return 3;
    }

    @Override
    public class_2758 getStackProperty() {
        return STACKS;
    }

    @Override
    public class_1935 getPickUpItem() {
        return ModItems.MANGO.get();
    }
}
