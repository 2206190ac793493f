/*
 * Implements the durian cake with a single candle, which is either lit or unlit and whose use
 * handler either puts the candle out or eats from the cake. Each constructor call registers the
 * new instance in BY_CANDLE under the candle block it was built for, and byCandle reads that map
 * back, so lookups only work after construction. Eating is handed to DurianCakeBlock.eat with a
 * plain durian cake state, and class_5545.method_9497 then runs on this block's state. The block
 * needs a block below that passes method_51367, and it becomes class_2246.field_10124 when an
 * update finds that support gone.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Map;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2272;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5540;
import net.minecraft.class_5545;

public class CandleDurianCakeBlock extends class_5540 {
    public static final class_2746 LIT;
    protected static final class_265 CAKE_SHAPE;
    protected static final class_265 CANDLE_SHAPE;
    protected static final class_265 SHAPE;
    /**
     * Keyed by candle block; a second constructor call with the same candle replaces the earlier
     * entry in this HashMap.
     */
    private static final Map<class_2248, CandleDurianCakeBlock> BY_CANDLE;
    private static final Iterable<class_243> PARTICLE_OFFSETS;

    public CandleDurianCakeBlock(class_2248 block, class_4970.class_2251 properties) {
        super(properties);
        // Every instance starts with LIT false in its default state.
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, false));
        BY_CANDLE.put(block, this);
    }

    protected Iterable<class_243> method_31613(class_2680 blockState) {
        return PARTICLE_OFFSETS;
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return SHAPE;
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_1799 itemStack = player.method_5998(interactionHand);
        // Holding either of these two items returns field_5811 at once, so the cake is neither
        // eaten nor put out.
        if (!itemStack.method_31574(class_1802.field_8884) && !itemStack.method_31574(class_1802.field_8814)) {
            // The candle branch needs all three: a click in the upper half, an empty hand and LIT
            // true. An empty-handed click on the lower half, or any click on an unlit block, falls
            // through to eating.
            if (candleHit(blockHitResult) && player.method_5998(interactionHand).method_7960() && blockState.method_11654(LIT)) {
                class_5545.method_31614(player, blockState, level, blockPos);
                return class_1269.method_29236(level.field_9236);
            } else {
                // Eating runs as if on a plain durian cake's default state; when its result passes
                // method_23665, class_5545.method_9497 is applied to this block's state at the
                // same position.
                class_1269 interactionResult = DurianCakeBlock.eat(level, blockPos, ModBlocks.DURIAN_CAKE.get().method_9564(), player);
                if (interactionResult.method_23665()) {
                    class_5545.method_9497(blockState, level, blockPos);
                }



                return interactionResult;
            }
        } else {
            return class_1269.field_5811;
        }
    }

    // The candle is hit when the click lands in the upper half of the block.
    private static boolean candleHit(class_3965 blockHitResult) {
        // Example: a hit at y 64.7 on a block at y 64 gives 0.7, which is above 0.5, so it counts;
        // a hit exactly halfway gives 0.5 and does not.
        return blockHitResult.method_17784().field_1351 - blockHitResult.method_17777().method_10264() > 0.5;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{LIT});
    }

    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState) {
        // The stack is always the plain durian cake, not this candle variant.
        return new class_1799(ModBlocks.DURIAN_CAKE.get());
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Only an update from direction field_11033 can remove the block; method_26184 fails when
        // method_9558 below rejects the support.
        if (direction == class_2350.field_11033 && !blockState.method_26184(levelAccessor, blockPos)) {
            return class_2246.field_10124.method_9564();
        }



        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // Support is judged only on the block directly below.
        return levelReader.method_8320(blockPos.method_10074()).method_51367();
    }

    public int method_9572(class_2680 blockState, class_1937 level, class_2338 blockPos) {
        return class_2272.field_27173;
    }

    public boolean method_9498(class_2680 blockState) {
        return true;
    }

    public boolean method_9516(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_10 pathComputationType) {
        return false;
    }

    public static class_2680 byCandle(class_2248 block) {
        // The block must first have been passed to a constructor; for an unregistered block, get
        // returns null and the method_9564 call throws.
        return BY_CANDLE.get(block).method_9564();
    }

    static {
        // Reuses the parent's field_27083 property, so parent code that reads LIT sees the same
        // state value.
        LIT = class_5540.field_27083;
        // Coordinates are in sixteenths of a block: the cake is 14 by 14 and eight units tall, and
        // the candle is two units wide, stands from 8 to 14 and is centred on the cake.
        CAKE_SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 8.0, 15.0);
        CANDLE_SHAPE = class_2248.method_9541(7.0, 8.0, 7.0, 9.0, 14.0, 9.0);
        SHAPE = class_259.method_1084(CAKE_SHAPE, CANDLE_SHAPE);
        BY_CANDLE = Maps.newHashMap();
        // A single offset at the top centre of the block, so there is one flame position.
        PARTICLE_OFFSETS = ImmutableList.of(new class_243(0.5, 1.0, 0.5));
    }
}
