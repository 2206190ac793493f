/*
 * Advancement criterion for sack catches: trigger is called with the server player and the caught
 * stack, and it tests each of that player's listening instances; those whose item matches, or that
 * name no item, are met.
 */
package net.prideren.thaidelight.common.advancement;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_195;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;

import org.jetbrains.annotations.Nullable;

/**
 * Fires when a player catches a falling block in a held sack.
 */
public class SackCatchTrigger extends class_4558<SackCatchTrigger.TriggerInstance> {
    /**
     * The id by which advancement files name this criterion; method_794 returns it.
     */
    static final class_2960 ID = ThaiDelightCommon.modid("sack_catch");

    @Override
    public class_2960 method_794() {
        return ID;
    }

    public void trigger(class_3222 player, class_1799 caughtStack) {
        this.method_22510(player, instance -> instance.matches(caughtStack));
    }

    public static class TriggerInstance extends class_195 {
        /**
         * The item that must be caught; null accepts any.
         */
        @Nullable
        private final class_1792 item;

        public TriggerInstance(class_5258 player, @Nullable class_1792 item) {
            super(ID, player);
            this.item = item;
        }

        public boolean matches(class_1799 caughtStack) {
            // method_31574 checks only the item, so an instance for the mango matches a caught
            // mango stack of any size but not a durian.
            return item == null || caughtStack.method_31574(item);
        }
    }
}
