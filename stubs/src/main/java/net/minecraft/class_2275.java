// Stand-in for Minecraft's AbstractCauldronBlock (intermediary class_2275): used with an item, it runs that item's interaction.
package net.minecraft;

import java.util.Map;

public class class_2275 extends class_2248 {
    private final Map<class_1792, class_5620> field_27084;

    public class_2275(class_4970.class_2251 properties, Map<class_1792, class_5620> interactions) {
        super(properties);
        this.field_27084 = interactions;
    }

    /** The held item's interaction; PASS when the map has none. */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        class_5620 interaction = field_27084.get(stack.method_7909());
        return interaction == null ? class_1269.field_5811 : interaction.interact(state, level, pos, player, hand, stack);
    }

    /** Precipitation falls on the block. */
    public void method_9504(class_2680 state, class_1937 level, class_2338 pos, class_1959.class_1963 precipitation) {
    }

    /** A fluid drips into the cauldron from above. */
    protected void method_32764(class_2680 state, class_1937 level, class_2338 pos, class_3611 fluid) {
    }
}
