/*
 * A durian cake whose state counts the bites taken, 0 to 6. Using it with a candle swaps a whole
 * cake for its candle variant; any other use goes to eat, which is public and static, so it needs
 * only a state that carries BITES.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5545;

/**
 * A cake eaten a bite at a time, as the vanilla cake is. An uneaten one takes a candle and becomes
 * a candle durian cake.
 */
public class DurianCakeBlock extends class_2248 {
    /**
     * Seven states: 0 is whole, and eat removes the cake on the bite taken at 6, so one cake gives
     * seven bites.
     */
    public static final class_2758 BITES = class_2758.method_11867("bites", 0, 6);
    /**
     * In sixteenths: 1 to 15 across and 8 high, half a block tall, with the same outline at every
     * bite count.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 8.0, 15.0);

    public DurianCakeBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BITES);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return SHAPE;
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_1799 itemStack = player.method_5998(interactionHand);
        // The candle is found through the held item's block, so only items that place a class_5545
        // count; a cake with any bite taken goes on to eat instead.
        if (blockState.method_11654(BITES) == 0 && class_2248.method_9503(itemStack.method_7909()) instanceof class_5545 candle) {
            // A creative player keeps the candle.
            if (!player.method_7337()) {
                itemStack.method_7934(1);
            }
            level.method_8501(blockPos, CandleDurianCakeBlock.byCandle(candle));
            // SUCCESS on the client, CONSUME on the server.
            return class_1269.method_29236(level.field_9236);
        }
        return eat(level, blockPos, blockState, player);
    }

    /**
     * A player who can eat takes a bite: pos becomes blockState one bite further, and the last bite
     * removes the cake. A player who cannot eat changes nothing.
     */
    public static class_1269 eat(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1657 player) {
        // false keeps the hunger check, so a full player gets PASS and the use goes on to other
        // handlers.
        if (!player.method_7332(false)) {
            return class_1269.field_5811;
        }
        // Two hunger points and a saturation modifier of 0.1, which vanilla turns into 2 × 0.1 × 2
        // = 0.4 saturation.
        player.method_7344().method_7585(2, 0.1F);
        int bites = blockState.method_11654(BITES);
        if (bites < 6) {
            // Flag 3 updates the neighbours and sends the new state to clients.
            level.method_8652(blockPos, blockState.method_11657(BITES, bites + 1), 3);
        } else {
            // false: the block is not being moved; the space then takes the fluid that was there,
            // or air.
            level.method_8650(blockPos, false);
        }
        return class_1269.field_21466;
    }
}
