// Stand-in for Minecraft's ServerPlayerGameMode (intermediary class_3225): a player's use and break actions on the server.
package net.minecraft;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** Right-click on a block: the block's use first, then the held item's use on it. */
    public class_1269 useItemOn(class_1268 hand, class_3965 hit) {
        class_1937 level = player.method_37908();
        class_1799 stack = player.method_5998(hand);
        class_1269 result = level.method_8320(hit.method_17777()).method_26174(level, player, hand, hit);
        if (result.method_23665()) {
            return result;
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) {
            return class_1269.field_5811;
        }
        class_1838 context = new class_1838(player, hand, hit);
        if (player.method_7337()) {
            int count = stack.method_7947();
            class_1269 used = stack.method_7981(context);
            stack.method_7939(count);
            return used;
        }
        return stack.method_7981(context);
    }

    /** Right-click in the air with the held item. */
    public class_1269 useItem(class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player.method_7357().method_7904(stack.method_7909())) {
            return class_1269.field_5811;
        }
        class_1271<class_1799> result = stack.method_7913(player.method_37908(), player, hand);
        if (result.method_5466() != stack) {
            player.method_6122(hand, result.method_5466());
        }
        return result.method_5467();
    }

    /** Breaks a block as the player: only a player who is not creative gets the block's loot. */
    public boolean destroyBlock(class_2338 pos) {
        class_1937 level = player.method_37908();
        class_2680 state = level.method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        class_2586 blockEntity = level.method_8321(pos);
        state.method_26204().method_9576(level, pos, state, player);
        level.method_8650(pos, false);
        // Vanilla also needs the correct tool for drops and damages the held item; here any
        // non-creative break drops loot.
        if (!player.method_7337()) {
            state.method_26204().method_9556(level, player, pos, state, blockEntity, player.method_6047().method_7972());
        }
        return true;
    }
}
