/*
 * Models the durian flower, which either stands on a floor or hangs from a ceiling, as chosen by
 * HANGING, and can hold water through WATERLOGGED. Placement picks whichever vertical orientation
 * can survive, and a neighbour update that breaks support turns the flower into
 * class_2246.field_10124. A hanging flower directly under DURIAN_LEAVES becomes an age 0
 * HANGING_DURIAN, either on a one-in-seven random tick or through the class_2256 growth hooks; a
 * standing flower never grows. Through class_7917 it also reports the STINKY effect together with
 * the value 220.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7917;

public class DurianFlowerBlock extends class_2248 implements class_3737, class_2256, class_7917 {
    private static final class_265 HANGING_SHAPE;
    private static final class_265 SHAPE;
    public static final class_2746 HANGING;
    public static final class_2746 WATERLOGGED;

    public DurianFlowerBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(HANGING, false).method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{HANGING,WATERLOGGED});
    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // A hanging flower needs the block above to give face field_11033 enough support by
        // method_20044, or to be in tag field_15503; a standing flower needs the same test on the
        // top face of the block below.
        return isHanging(blockState) ? class_2248.method_20044(levelReader, blockPos.method_10084(), class_2350.field_11033) || levelReader.method_8320(blockPos.method_10084()).method_26164(class_3481.field_15503) : method_20044(levelReader, blockPos.method_10074(), class_2350.field_11036);
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // The fluid tick is scheduled before the survival check, so it is scheduled even on
            // the update that removes the flower.
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }


        return !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());

        // Directions come in the order method_7718 supplies; only the two vertical ones are tried,
        // and the first state that survives is returned.
        for (class_2350 direction : blockPlaceContext.method_7718()) {
            if (direction.method_10166() == class_2350.class_2351.field_11052) {
                // Facing field_11036 makes the flower hang, and field_11033 makes it stand.
                class_2680 blockState = this.method_9564().method_11657(HANGING, direction == class_2350.field_11036);
                if (blockState.method_26184(blockPlaceContext.method_8045(), blockPlaceContext.method_8037())) {
                    return blockState.method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910);
                }
            }
        }

        // Null is returned when neither orientation survives, which refuses the placement.
        return null;
    }

    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // The flower must be hanging, have DURIAN_LEAVES directly above, and win the roll:
        // method_43048(7) returns one of seven values, 0 to 6, and only 0 passes, so about one
        // random tick in seven grows it.
        if (isHanging(blockState) && serverLevel.method_8320(blockPos.method_10084()).method_27852(ModBlocks.DURIAN_LEAVES.get()) && randomSource.method_43048(7) == 0) {
            this.grow(serverLevel, blockPos, blockState);
        }

    }

    // Replaces the flower with a young hanging durian, keeping its waterlogged state.
    private void grow(class_1937 level, class_2338 blockPos, class_2680 blockState) {
        level.method_8652(blockPos, ModBlocks.HANGING_DURIAN.get().method_9564().method_11657(HangingDurianBlock.AGE, 0).method_11657(HangingDurianBlock.WATERLOGGED, blockState.method_11654(WATERLOGGED)), 2);
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return isHanging(blockState) ? HANGING_SHAPE : SHAPE;
    }

    private static boolean isHanging(class_2680 blockState) {
        return blockState.method_11654(HANGING);
    }

    public class_3610 method_9545(class_2680 blockState) {
        // While waterlogged, reports field_15910's method_15729(false) state, which matches the
        // fluid tick that method_9559 schedules.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Uses the same condition as method_9514, without the random roll: the flower is hanging
        // and has DURIAN_LEAVES above.
        return isHanging(blockState) && levelReader.method_8320(blockPos.method_10084()).method_27852(ModBlocks.DURIAN_LEAVES.get());
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return isHanging(blockState) && level.method_8320(blockPos.method_10084()).method_27852(ModBlocks.DURIAN_LEAVES.get());
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Grows without rechecking and relies on method_9651 and method_9650 having passed first.
        this.grow(serverLevel, blockPos, blockState);
    }

    public class_1291 method_10188() {
        return ModMobEffects.STINKY.get();
    }

    public int method_10187() {
        // Returned together with the STINKY effect from method_10188; nothing else in this class
        // reads the value.
        return 220;
    }

    static {
        // Sixteenths of a block: a 12 by 12 pad three units thick, at the top of the block when
        // hanging and at the bottom when standing.
        HANGING_SHAPE = class_2248.method_9541(2.0, 13.0, 2.0, 14.0, 16.0, 14.0);
        SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 3.0, 14.0);
        HANGING = class_2741.field_16561;
        WATERLOGGED = class_2741.field_12508;
    }
}
