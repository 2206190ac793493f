/*
 * Leaf-tip block of a papaya frond that points along PAPAYA_LEAVES_FACING and grows outward by
 * turning itself into a stem and placing a new tip one block ahead. It must sit on a papaya leaves
 * or stem block facing the same way, or on a surface that is sturdy on that side or accepted by
 * the plant parent. Neighbor updates remove it when support fails. They also turn it into a stem
 * when another leaves block appears in front, so a frond stays a run of stem blocks ending in one
 * leaves tip. It can be waterlogged.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.thaidelight.common.block.ModBlockStateProperties;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class PapayaLeavesBlock extends class_2261 implements class_3737, class_2256 {
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Shared with the stem block, so both read and write the same direction property; the growth
     * code relies on this when swapping one block for the other.
     */
    public static final class_2753 PAPAYA_LEAVES_FACING = ModBlockStateProperties.PAPAYA_LEAVES_FACING;

    public PapayaLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state is dry and facing up.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED,false).method_11657(PAPAYA_LEAVES_FACING,class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED,PAPAYA_LEAVES_FACING);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        boolean isUp = blockState.method_11654(PAPAYA_LEAVES_FACING) == class_2350.field_11036;
        // Half-block shape on the side toward the parent: the lower half when facing up, and the
        // upper half for every other facing, sideways included.
        return isUp ? class_2248.method_9541(0,0,0,16,8,16) : class_2248.method_9541(0,8,0,16,16,16);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);
        // The parent is the block behind the tip, one step opposite the facing; for example, the
        // block below when facing up.
        class_2680 parentState = levelReader.method_8320(blockPos.method_10093(direction.method_10153()));
        return mayPlaceOn(parentState,levelReader,blockPos,direction);
    }

    /**
     * Papaya leaves and stems are accepted as a parent only with the same facing, so a frond can't
     * bend. Other blocks need a sturdy face on the direction side or must pass the plant parent's
     * ground rule. The position passed is this block's, not the parent's.
     */
    public boolean mayPlaceOn(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_2350 direction){
        //Attached to papaya leaves or stem, the parent must face the same way
        if (blockState.method_27852(ModBlocks.PAPAYA_LEAVES.get()) || blockState.method_27852(ModBlocks.PAPAYA_LEAVES_STEM.get())) {
            return blockState.method_11654(PAPAYA_LEAVES_FACING) == direction;
        }else{
            return blockState.method_26206(blockGetter,blockPos, direction) || super.method_9695(blockState,blockGetter,blockPos);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // Support is checked again on every neighbor change, whichever side changed.
        if (!blockState.method_26184(levelAccessor,blockPos)){
            return class_2246.field_10124.method_9564();
        }else{
            // Another leaves block directly in front means this one is no longer the tip, so it
            // becomes a stem with the same facing.
            if(direction == blockState.method_11654(PAPAYA_LEAVES_FACING) && neighborState.method_27852(this)){
                return ModBlocks.PAPAYA_LEAVES_STEM.get().method_9564().method_11657(PAPAYA_LEAVES_FACING,blockState.method_11654(PAPAYA_LEAVES_FACING));
            }else {
                return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
            }
        }
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
        boolean isWater = fluidState.method_15772() == class_3612.field_15910;

        class_2680 placeState = super.method_9605(blockPlaceContext);
        // Waterlogged is set only when water is present; the default is already false.
        if(isWater){
            placeState = placeState.method_11657(WATERLOGGED,isWater);
        }
        class_2350 direction = blockPlaceContext.method_8038();
        // Facing follows the clicked face: the top of a block gives upward leaves and a side face
        // gives sideways leaves, while the underside refuses placement.
        if(direction != class_2350.field_11033){
            return placeState.method_11657(PAPAYA_LEAVES_FACING,direction);
        }
        return null;
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);
        // Bone meal applies only when the block in front is air.
        return levelReader.method_8320(blockPos.method_10093(direction)).method_27852(class_2246.field_10124);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);

        // Grows by one block. For example, facing east at x=0, x=0 becomes a stem facing east in
        // its default dry state, and x=1 becomes a new dry leaves tip facing east.
        serverLevel.method_8652(blockPos, ModBlocks.PAPAYA_LEAVES_STEM.get().method_9564().method_11657(PapayaLeavesStemBlock.PAPAYA_LEAVES_FACING,direction),2);
        serverLevel.method_8652(blockPos.method_10079(direction,1), blockState.method_11657(PAPAYA_LEAVES_FACING,direction).method_11657(WATERLOGGED,false), 2);
    }


}
