/*
 * Models the end piece of a coconut leaf row, held by the block behind it (opposite FACING). On
 * placement, FACING is copied from a COCONUT_LEAF or COCONUT_LEAF_END already behind the spot, so
 * pieces added in a line keep one direction. When a block of this type appears in front,
 * method_9559 swaps this piece for a COCONUT_LEAF state that keeps the shared properties. When its
 * support is lost, the piece turns to air. It never collides and reports water while waterlogged.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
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

public class CoconutLeafEndBlock extends class_2248 implements class_2256, class_3737 {
    /**
     * The same facing property object as CoconutLeafBlock, which lets method_34725 copy FACING
     * across in method_9559.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 WATERLOGGED = class_2741.field_12508;


    public CoconutLeafEndBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is north-facing and dry.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING,class_2350.field_11043).method_11657(WATERLOGGED,false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING,WATERLOGGED);
    }

    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(FACING).method_10153();
        class_2338 connectedPos = blockPos.method_10093(direction);
        class_2680 connectedState = levelReader.method_8320(connectedPos);
        // Unlike CoconutLeafBlock, any COCONUT_LEAF or piece of this type behind holds this one,
        // whatever its FACING.
        return connectedState.method_26206(levelReader,connectedPos,direction.method_10153()) || connectedState.method_27852(this) || connectedState.method_27852(ModBlocks.COCONUT_LEAF.get());
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();

        // Reads the cell behind the new piece, one step opposite the context direction.
        class_2680 blockState = levelAccessor.method_8320(blockPos.method_10093(blockPlaceContext.method_8042().method_10153()));

        boolean isLeafAttached = blockState.method_27852(ModBlocks.COCONUT_LEAF.get()) || blockState.method_27852(ModBlocks.COCONUT_LEAF_END.get());
        // With a leaf or leaf end behind, FACING is copied from it, so extending an east-facing
        // row gives another east-facing piece; otherwise the piece faces opposite the context
        // direction.
        return this.method_9564()
                .method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910)
                .method_11657(FACING, isLeafAttached ? blockState.method_11654(FACING) : blockPlaceContext.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // An unsupported piece becomes air right away in the shape update, with no scheduled tick,
        // unlike CoconutLeafBlock.
        if (!blockState.method_26184(levelAccessor,blockPos))
            return class_2246.field_10124.method_9564();

        if (blockState.method_11654(WATERLOGGED)){
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // When a block of this type sits on the FACING side, this piece becomes a COCONUT_LEAF
        // state; FACING and WATERLOGGED are copied, and any other property of that type keeps its
        // default.
        return blockState.method_11654(FACING) == direction && neighborState.method_27852(this)?ModBlocks.COCONUT_LEAF.get().method_34725(blockState):super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    protected static boolean canReplace(class_2680 blockState){
        // Air or class_2246.field_10382 counts as free space for the bone-meal check.
        return blockState.method_26215() || blockState.method_27852(class_2246.field_10382);
    }

    @Override
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // As in CoconutLeafBlock, rotation and mirroring act only on FACING.
        return blockState.method_11657(FACING,rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged piece reports non-falling still water for its cell.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // No collision in any state.
        return class_259.method_1073();
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is accepted whenever the cell directly above is air or class_2246.field_10382;
        // FACING plays no part.
        class_2680 aboveState = levelReader.method_8320(blockPos.method_10084());
        return canReplace(aboveState);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Every accepted bone meal use goes on to method_9652.
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {

    }
}
