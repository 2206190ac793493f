// Stand-in for Minecraft's CauldronInteraction (intermediary class_5620): what a held item does to a cauldron.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_5620 {
    /** The empty cauldron's interactions. */
    Map<class_1792, class_5620> field_27775 = new HashMap<>();
    /** The water cauldron's interactions. */
    Map<class_1792, class_5620> field_27776 = new HashMap<>();

    class_1269 interact(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_1799 stack);
}
