// Stand-in for Minecraft's ItemUtils (intermediary class_5328).
package net.minecraft;

public class class_5328 {
    public static class_1271<class_1799> method_29282(class_1937 level, class_1657 player, class_1268 hand) {
        player.method_6019(hand);
        return class_1271.method_22428(player.method_5998(hand));
    }

    /**
     * Exchanges one of the held stack for the result: the held stack loses one and the result takes
     * its place, or goes into the inventory (dropped when full) while some are left. A creative
     * player keeps the held stack and gets the result only if it has none.
     */
    public static class_1799 method_30012(class_1799 held, class_1657 player, class_1799 result) {
        class_1661 inventory = player.method_31548();
        if (player.method_7337()) {
            if (inventory.field_7547.stream().noneMatch(stack -> stack.method_31574(result.method_7909()))) {
                inventory.method_7394(result);
            }
            return held;
        }
        held.method_7934(1);
        if (held.method_7960()) {
            return result;
        }
        inventory.method_7398(result);
        return held;
    }
}
