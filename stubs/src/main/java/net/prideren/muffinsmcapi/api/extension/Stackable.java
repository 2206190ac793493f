// Stand-in for muffinsmcapi's Stackable: a block holding several of one item in its space, handed back one at a time.
package net.prideren.muffinsmcapi.api.extension;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2758;

public interface Stackable {
    /** How many are stacked here. */
    class_2758 getStackProperty();

    /** What taking one from the stack gives. */
    class_1935 getPickUpItem();

    /**
     * With an empty hand: on the server one pick-up item goes into that hand and the stack loses
     * one, the last leaving the block's fluid (air when dry); the client only learns it is accepted.
     * With anything in hand: PASS, so a held item may go onto the stack.
     */
    default class_1269 takeItem(class_1937 level, class_2338 pos, class_2680 state, class_1657 player, class_1268 hand) {
        if (!player.method_5998(hand).method_7960()) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            player.method_6122(hand, new class_1799(getPickUpItem()));
            int stacks = state.method_11654(getStackProperty());
            if (stacks > getStackProperty().method_11898().get(0)) {
                level.method_8652(pos, state.method_11657(getStackProperty(), stacks - 1), 3);
            } else {
                level.method_8650(pos, false);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }
}
