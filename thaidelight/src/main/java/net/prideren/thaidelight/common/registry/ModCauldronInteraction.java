/*
 * Defines cauldron-use handlers as class_5620 lambdas that each pick a target block state and pass
 * it to fill, which places it and uses up one item. The three differ only in that state: a new
 * COCONUT_CAULDRON state at level 1, the clicked state one level higher, or a full
 * FERMENTED_FISH_CAULDRON state. The two maps start empty, and nothing in this class adds to them.
 */
package net.prideren.thaidelight.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.prideren.thaidelight.common.block.cauldron.FermentedFishCauldronBlock;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

public class ModCauldronInteraction {
    /**
     * Interactions of the coconut cauldron and the coconut milk cauldron; none are named, so both stay empty.
     */
    public static final Map<class_1792, class_5620> COCONUT = new HashMap<>();
    public static final Map<class_1792, class_5620> COCONUT_MILK = new HashMap<>();

    /**
     * A coconut in an empty cauldron makes a coconut cauldron at level 1.
     */
    public static final class_5620 SET_COCONUT_CAULDRON = (blockState, level, blockPos, player, hand, itemStack) ->
            fill(level, blockPos, player, itemStack, ModBlocks.COCONUT_CAULDRON.get().method_9564().method_11657(class_5556.field_27206, 1));
    /**
     * One more coconut adds one level.
     */
    public static final class_5620 INSERT_COCONUT = (blockState, level, blockPos, player, hand, itemStack) ->
            fill(level, blockPos, player, itemStack, blockState.method_11657(class_5556.field_27206, blockState.method_11654(class_5556.field_27206) + 1));
    /**
     * Raw fish in a full water cauldron makes a full fermented fish cauldron; below level 3 it takes nothing.
     */
    public static final class_5620 MAKE_FERMENTED_FISH = (blockState, level, blockPos, player, hand, itemStack) ->
            blockState.method_11654(class_5556.field_27206) < 3 ? class_1269.field_5811
                    : fill(level, blockPos, player, itemStack, ModBlocks.FERMENTED_FISH_CAULDRON.get().method_9564().method_11657(FermentedFishCauldronBlock.LEVEL, 3));

    /**
     * On the server, sets the new state and uses one held item unless the player is in creative.
     */
    private static class_1269 fill(class_1937 level, class_2338 blockPos, class_1657 player, class_1799 itemStack, class_2680 newState) {
        if (!level.field_9236) {
            level.method_8501(blockPos, newState);
            if (!player.method_7337()) {
                // Only the stack passed in shrinks, by one; nothing is handed back in its place.
                itemStack.method_7934(1);
            }
        }
        // The same field_9236 drives the return, so the client reports a result without having
        // changed the block.
        return class_1269.method_29236(level.field_9236);
    }
}
