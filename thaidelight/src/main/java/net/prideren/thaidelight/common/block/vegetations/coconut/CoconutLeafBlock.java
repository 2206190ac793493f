/*
 * Models one segment of a coconut leaf row: each segment is held by the block behind it (opposite
 * FACING) and extends toward FACING, and END marks whether it is the current top of the row.
 * Neighbour updates recompute END from the block in front. When the support behind is lost, they
 * schedule a one-tick check in method_9588, which breaks the segment. For bone meal, method_9651
 * finds the row's top through ModUtils.getTopConnectedBlock and tests the cell past it.
 * method_9652 then turns that top into a body segment and writes a new tip beyond it. Waterlogging
 * follows the fluid found at each placed cell.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import java.util.Optional;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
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

/**
 * This is the representation of a body part of the Coconut Leaf.
 * For the ending part please see {@link CoconutLeafEndBlock}
 */
public class CoconutLeafBlock extends class_2248 implements class_2256, class_3737 {
    /**
     * FACING reuses class_2741.field_12481, as CoconutLeafEndBlock does, so states of the two
     * types can carry FACING across when one is converted into the other.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * True when the cell also holds water; it drives method_9545 and the fluid ticks scheduled in
     * method_9559.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * True for the last segment of a row, which has no collision and grows from its own position;
     * false for body segments, which get a plate and grow through the row's top.
     */
    public static final class_2746 END = class_2746.method_11825("end");

    public CoconutLeafBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state is a north-facing, dry tip, so a segment built from it counts as the
        // end of its row until a matching segment appears in front.
        this.method_9590(
                this.field_10647.method_11664()
                        .method_11657(FACING, class_2350.field_11043)
                        .method_11657(WATERLOGGED, false)
                        .method_11657(END, true)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property read or set on this block's states must be registered here; reading or
        // setting an unregistered one fails at runtime.
        builder.method_11667(FACING, WATERLOGGED, END);
    }

    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // The supporting cell is one step opposite FACING; for a segment facing east that is the
        // west neighbour, and its east face is the one tested.
        class_2350 direction = blockState.method_11654(FACING).method_10153();
        class_2338 connectedPos = blockPos.method_10093(direction);
        class_2680 connectedState = levelReader.method_8320(connectedPos);
        // && binds tighter than ||, so this reads: a solid face toward this segment, or else a
        // COCONUT_LEAF or BUDDING_COCONUT_LEAF with the same FACING; a leaf behind that points
        // elsewhere does not hold this one.
        return connectedState.method_26206(levelReader, connectedPos, direction.method_10153())
                || (connectedState.method_27852(ModBlocks.COCONUT_LEAF.get()) || connectedState.method_27852(ModBlocks.BUDDING_COCONUT_LEAF.get())) && connectedState.method_11654(FACING) == blockState.method_11654(FACING);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState,
                                  class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Keeps water moving into and out of a waterlogged segment after each shape update, using
        // water's own tick delay.
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // A change in front only recomputes END and returns early, so it never reaches the
        // survival check below.
        if (direction == blockState.method_11654(FACING)){
            boolean hasConnected = false;

            if (neighborState.method_27852(this)){
                // Only a block of this same type with equal FACING continues the row; e.g. a
                // north-facing segment with a north-facing segment to its north becomes a body
                // (END false), while air there makes it a tip again.
                hasConnected = neighborState.method_11654(FACING) == blockState.method_11654(FACING);
            }

            return blockState.method_11657(END,!hasConnected);
        }

        //If the direction is the one the leaf is pointing to, or the opposite direction while the leaf can no longer survive,
        //Make tick schedule.
        if (direction == blockState.method_11654(FACING)|| (direction == blockState.method_11654(FACING).method_10153()) && !blockState.method_26184(levelAccessor, blockPos)){
            // Removal is deferred: the segment is kept for now, and method_9588 re-checks survival
            // one tick later before breaking it.
            levelAccessor.method_39279(blockPos,this,1);
        }

        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public void method_9588(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Survival is tested again because the support may have come back between scheduling and
        // this tick; only then is the block broken, with drops (true).
        if (!blockState.method_26184(serverLevel,blockPos)){
            serverLevel.method_22352(blockPos,true);
        }
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // FACING is set opposite the context's direction, and END stays true from the default
        // state, so every placed segment starts as a tip.
        return this.method_9564()
                .method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910)
                .method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Rotation changes only FACING; END and WATERLOGGED carry over unchanged.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // Mirroring rotates the state by the rotation the mirror gives for the current FACING.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged segment reports non-falling still water for its cell.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Tips have no collision; body segments collide with a plate over the top 3/16 of the cell
        // (y 13 to 16 of 16).
        return blockState.method_11654(END) ? class_259.method_1073() : class_2248.method_9541(0, 13, 0, 16, 16, 16);
    }

    protected static boolean canReplace(class_2680 blockState){
        // Growth may only write into air or class_2246.field_10382; anything else stops it.
        return blockState.method_26215() || blockState.method_27852(class_2246.field_10382);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Body segments do not grow in place: they locate the top of their row and test the cell
        // one step past it along FACING.
        if (!blockState.method_11654(END)){
            Optional<class_2338> posAtTop = ModUtils.getTopConnectedBlock(levelReader, blockPos, blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,false), blockState.method_11654(FACING), blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,true));
            // If no top is found, bone meal is not accepted here.
            if (posAtTop.isEmpty()) return false;

            class_2338 placePos = posAtTop.get().method_10093(blockState.method_11654(FACING));
            class_2680 positionState = levelReader.method_8320(placePos);

            // The height test uses the clicked segment's own position, while the replace test uses
            // the target cell past the top.
            return !levelReader.method_31606(blockPos) && canReplace(positionState);
        }

        // A tip tests the cell directly in front; e.g. a tip at x=0 facing east tests x=1 and
        // accepts only if that cell is air or class_2246.field_10382.
        class_2338 placePos = blockPos.method_10093(blockState.method_11654(FACING));

        class_2680 positionState = levelReader.method_8320(placePos);
        return !levelReader.method_31606(blockPos) && canReplace(positionState);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // There is no random failure step, so every accepted bone meal use grows the leaf.
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // END decides which position grows: a body segment defers to the row's top, while a tip
        // uses itself.
        if (!blockState.method_11654(END)){
            Optional<class_2338> posAtTop = ModUtils.getTopConnectedBlock(serverLevel, blockPos, blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,false), blockState.method_11654(FACING), blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,true));
            // Returns without any change when no top is found, matching the false answer from
            // method_9651.
            if (posAtTop.isEmpty()) return;
            class_2338 topPos = posAtTop.get();

            // The row grows by one. The old top becomes a body segment, and the next cell along
            // FACING gets a new tip, waterlogged only if that cell holds water. The new cell is not
            // re-checked here; method_9651 checked it.
            serverLevel.method_8652(topPos,blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,false),2);
            // The fluid test is evaluated as an argument before the tip is written, so it sees the
            // cell's earlier contents; both writes pass flag 2.
            serverLevel.method_8652(topPos.method_10079(blockState.method_11654(FACING), 1),blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,true).method_11657(WATERLOGGED, serverLevel.method_8316(topPos.method_10079(blockState.method_11654(FACING), 1)).method_15772() == class_3612.field_15910),2);
        }else {
            // A tip grows from its own position: it becomes a body segment and places a new tip
            // one step along FACING, waterlogged only if that cell holds water.
            serverLevel.method_8652(blockPos,blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,false),2);
            serverLevel.method_8652(blockPos.method_10079(blockState.method_11654(FACING), 1),blockState.method_11657(FACING,blockState.method_11654(FACING)).method_11657(END,true).method_11657(WATERLOGGED, serverLevel.method_8316(blockPos.method_10079(blockState.method_11654(FACING), 1)).method_15772() == class_3612.field_15910),2);
        }
    }

    @Override
    public class_1792 method_8389() {
        // Reports ModItems.COCONUT_LEAF as the item for this block.
        return ModItems.COCONUT_LEAF.get();
    }
}
