/*
 * Implements a block that holds a stack count in its state and can be waterlogged; subclasses
 * supply getMaxStack and can change placement through modifyStatePlacement. Placement has two
 * paths. Clicking an existing block of this type with its own item returns that state with the
 * stack property advanced via method_28493. Otherwise a fresh state is built with WATERLOGGED set.
 * Interaction is handed to takeItem, and the block gives way once method_26184 fails.
 */
package net.prideren.thaidelight.common.block;

import net.prideren.muffinsmcapi.api.extension.Stackable;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractStackableBlock extends class_2248 implements class_3737, Stackable {
    /**
     * No property list is built in this class, so each subclass must register WATERLOGGED and its
     * stack property for the method_11654 lookups below to work.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;


    public AbstractStackableBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // When level.field_9236 is set and the takeItem result passes method_23665, it is replaced
        // by field_5812; in every other case the takeItem result is returned unchanged.
        if(level.field_9236 && takeItem(level,blockPos,blockState,player,interactionHand).method_23665()){
            return class_1269.field_5812;
        }

        return takeItem(level,blockPos,blockState,player,interactionHand);
    }

    public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
        // Stacking is allowed only when method_8046 is false, the held item is this block's own
        // item, and the count is strictly below getMaxStack. For example, with a maximum of 4 a
        // count of 3 returns true, while a count of 4 falls through to super.
        if (!blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_7909() == this.method_8389() && blockState.method_11654(this.getStackProperty()) < this.getMaxStack()) {
            return true;
        } else {
            return super.method_9616(blockState, blockPlaceContext);
        }
    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // The block stands only if the position below, from method_10074, passes method_20044 on
        // its field_11036 face.
        return class_2248.method_20044(levelReader, blockPos.method_10074(), class_2350.field_11036);
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // Schedules a tick for field_15910 with its method_15789 delay so water next to a
            // waterlogged block keeps updating.
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // If method_26184 fails, the state becomes the default state of class_2246.field_10124, so
        // the block is dropped from the world instead of being kept.
        return !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_2680 blockState = blockPlaceContext.method_8045().method_8320(blockPlaceContext.method_8037());
        // An existing block of this type means the placement is a stacking step approved by
        // method_9616, not a new block.
        if (blockState.method_27852(this)) {
            return blockState.method_28493(this.getStackProperty());
        } else {
            class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
            boolean isWaterSource = fluidState.method_15772() == class_3612.field_15910;
            // WATERLOGGED is applied before modifyStatePlacement runs, so overrides see the fluid
            // result and can keep or change it.
            return this.modifyStatePlacement(blockPlaceContext,super.method_9605(blockPlaceContext).method_11657(WATERLOGGED,isWaterSource));
        }
    }

    /**
     * The default hook returns the state unchanged.
     */
    protected class_2680 modifyStatePlacement(class_1750 blockPlaceContext, class_2680 blockState){
        return blockState;
    }

    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    /**
     * This is the inclusive upper bound for the stack property; method_9616 allows stacking only
     * while the current value is below it.
     */
    protected abstract int getMaxStack();
}
