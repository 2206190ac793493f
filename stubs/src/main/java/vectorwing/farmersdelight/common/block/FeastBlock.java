// Stand-in for Farmer's Delight's FeastBlock: a placed meal whose servings are taken with a bowl.
package vectorwing.farmersdelight.common.block;

import java.util.function.Supplier;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3965;

public class FeastBlock extends class_2248 {
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2758 SERVINGS = class_2758.method_11867("servings", 0, 4);
    /** Read only when serving: blocks are registered before items. */
    private final Supplier<class_1792> servingItem;
    private final boolean hasLeftovers;

    public FeastBlock(class_2251 properties, Supplier<class_1792> servingItem, boolean hasLeftovers) {
        super(properties);
        this.servingItem = servingItem;
        this.hasLeftovers = hasLeftovers;
        method_9590(method_9564().method_11657(SERVINGS, 4));
    }

    public class_2758 getServingsProperty() {
        return SERVINGS;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SERVINGS);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return takeServing(level, pos, state, player, hand);
    }

    /**
     * With servings left and a bowl in hand, fills the bowl with one serving (the plate is removed
     * with the last one unless it has leftovers); an empty plate is cleared away.
     */
    protected class_1269 takeServing(class_1937 level, class_2338 pos, class_2680 state, class_1657 player, class_1268 hand) {
        int servings = state.method_11654(SERVINGS);
        if (servings == 0) {
            // Removed without sound or drops, where Farmer's Delight destroys the block with its
            // drops.
            level.method_8650(pos, false);
            return class_1269.field_5812;
        }
        class_1799 held = player.method_5998(hand);
        if (!held.method_31574(class_1802.field_8428)) {
            return class_1269.field_5811;
        }
        level.method_8652(pos, servings == 1 && !hasLeftovers ? class_2246.field_10124.method_9564() : state.method_11657(SERVINGS, servings - 1), 3);
        if (!player.method_7337()) {
            held.method_7934(1);
        }
        // The result of the add is ignored, so with a full inventory the serving is lost, where
        // Farmer's Delight drops it at the player.
        player.method_31548().method_7398(new class_1799(servingItem.get()));
        return class_1269.field_5812;
    }
}
