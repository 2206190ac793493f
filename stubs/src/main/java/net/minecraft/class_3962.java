// Stand-in for Minecraft's ComposterBlock (intermediary class_3962): an item in its chance map is used up and may raise its level.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3962 extends class_2248 {
    /** Each compostable item's chance of raising the level. */
    public static final Map<class_1792, Float> field_17566 = new HashMap<>();
    public static final class_2758 field_17565 = class_2758.method_11867("level", 0, 8);

    public class_3962(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_17565);
    }

    /** Below level 7, a compostable item is used up and raises the level if a roll falls under its chance; others are refused. */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 stack = player.method_5998(hand);
        Float chance = field_17566.get(stack.method_7909());
        int filled = state.method_11654(field_17565);
        // At level 8 vanilla empties the composter for bone meal; here it refuses.
        if (chance == null || filled >= 7) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            // An empty composter always fills in vanilla; here it rolls too.
            if (level.field_9229.method_43057() < chance) {
                level.method_8501(pos, state.method_11657(field_17565, filled + 1));
            }
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }
}
