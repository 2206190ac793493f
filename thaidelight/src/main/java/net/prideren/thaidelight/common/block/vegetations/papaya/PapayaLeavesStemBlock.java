/*
 * Stem segment of a papaya frond: a thin post along PAPAYA_LEAVES_FACING that sits between papaya
 * logs or other stems behind it and more stem or a papaya leaves tip ahead. Growth scans forward
 * through the run of stems to the leaves tip, turns the tip into a stem and puts a new tip one
 * block further on, so bone meal on any segment lengthens the whole frond. Support is checked
 * again on each neighbor change, and the stem drops to air when either end loses it. It can be
 * waterlogged.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import java.util.Optional;

import net.prideren.thaidelight.common.block.ModBlockStateProperties;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModTags;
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
import net.minecraft.class_5459;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class PapayaLeavesStemBlock extends class_2261 implements class_3737, class_2256 {
    public static final class_2753 PAPAYA_LEAVES_FACING = ModBlockStateProperties.PAPAYA_LEAVES_FACING;
    private static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * 4x4-pixel posts centered in the block, one per axis, chosen by the facing's axis.
     */
    protected static final class_265 Y_AXIS_AABB = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 16.0, 10.0);
    protected static final class_265 Z_AXIS_AABB = class_2248.method_9541(6.0, 6.0, 0.0, 10.0, 10.0, 16.0);
    protected static final class_265 X_AXIS_AABB = class_2248.method_9541(0.0, 6.0, 6.0, 16.0, 10.0, 10.0);

    public PapayaLeavesStemBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED,false).method_11657(PAPAYA_LEAVES_FACING,class_2350.field_11036));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED,PAPAYA_LEAVES_FACING);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Up and down both map to the Y post, east and west to X, north and south to Z.
        return switch (blockState.method_11654(PAPAYA_LEAVES_FACING).method_10166()){
            case field_11048 -> X_AXIS_AABB;
            case field_11051 -> Z_AXIS_AABB;
            case field_11052 -> Y_AXIS_AABB;
        };
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }
        // A neighbor change that leaves the stem unsupported removes it. Because each segment
        // checks both behind and ahead, the removal carries on along the frond in both directions.
        return !blockState.method_26184(levelAccessor,blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState,direction,neighborState,levelAccessor,blockPos,neighborPos);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        // Only waterlogged is set, so facing stays at the default, up; other facings come from the
        // leaves and growth code.
        return super.method_9605(blockPlaceContext).method_11657(WATERLOGGED,waterlogged);
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);
        class_2680 parentState = levelReader.method_8320(blockPos.method_10093(direction.method_10153()));
        class_2680 nextBlockState = levelReader.method_8320(blockPos.method_10093(direction));
        // Needs a valid parent behind and, ahead, either another accepted block or a papaya leaves
        // tip; for example, a stem facing up needs a log or stem below and a stem or papaya leaves
        // above.
        return method_9695(parentState,levelReader,blockPos)
                && (method_9695(nextBlockState,levelReader,blockPos) || nextBlockState.method_27852(ModBlocks.PAPAYA_LEAVES.get()));
    }

    @Override
    public boolean method_9695(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos){
        // Accepts anything in the papaya logs tag, another stem of this block, or the plant
        // parent's ground.
        return blockState.method_26164(ModTags.PAPAYA_LOGS) || blockState.method_27852(this) || super.method_9695(blockState,blockGetter,blockPos);
    }

    @SuppressWarnings("deprecation")
    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return super.method_9549(blockState, blockGetter, blockPos, collisionContext);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);
        // Follows the stem run from here in the facing direction and returns the position of the
        // papaya leaves that ends it, or empty if the run ends in anything else.
        Optional<class_2338> tip = class_5459.method_34851(levelReader, blockPos, blockState.method_26204(), direction, ModBlocks.PAPAYA_LEAVES.get());

        if(tip.isEmpty()){
            return false;
        }
        class_2338 beyondPos = tip.get().method_10093(direction);
        class_2680 beyondState = levelReader.method_8320(beyondPos);
        // Growth needs the space past the tip to be air within the world's height limits, or a
        // water block.
        return (!levelReader.method_31606(beyondPos) && beyondState.method_26215()) || beyondState.method_27852(class_2246.field_10382);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        class_2350 direction = blockState.method_11654(PAPAYA_LEAVES_FACING);
        Optional<class_2338> tip = class_5459.method_34851(serverLevel, blockPos, blockState.method_26204(), direction, ModBlocks.PAPAYA_LEAVES.get());

        if(tip.isEmpty()){
            return;
        }

        class_2338 tipPos = tip.get();
        // Example facing up, with stems at y=64..65 and the tip at 66: y=66 becomes a stem copied
        // from this state, keeping this segment's waterlogged value, and y=67 becomes a new leaves
        // tip facing up.
        serverLevel.method_8652(tipPos, blockState.method_11657(PAPAYA_LEAVES_FACING,direction), 2);
        serverLevel.method_8652(tipPos.method_10079(direction,1), ModBlocks.PAPAYA_LEAVES.get().method_9564().method_11657(PapayaLeavesBlock.PAPAYA_LEAVES_FACING,direction),2);
    }

}
