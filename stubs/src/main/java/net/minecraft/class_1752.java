// Stand-in for Minecraft's BoneMealItem (intermediary class_1752).
package net.minecraft;

import net.prideren.muffinsmcapi.api.extension.DirectionalBonemeal;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = level.method_8320(pos);
        if (state.method_26204() instanceof DirectionalBonemeal block) {
            // muffinsmcapi's hook: such a block is told the clicked face.
            if (!block.isValidBonemealTarget(level, pos, state, context.method_8038(), level.field_9236)) {
                return class_1269.field_5811;
            }
            if (level instanceof class_3218 serverLevel) {
                if (block.isBonemealSuccess(level, level.field_9229, pos, state, context.method_8038())) {
                    block.performBonemeal(serverLevel, level.field_9229, pos, state, context.method_8038());
                }
                context.method_8041().method_7934(1);
            }
            return class_1269.method_29236(level.field_9236);
        }
        // No sea grass or coral spreading on water and no growth particles here, unlike
        // Minecraft's bone meal.
        return method_7720(context.method_8041(), level, pos) ? class_1269.method_29236(level.field_9236) : class_1269.field_5811;
    }

    /** Fertilizes a block that accepts bone meal, using up one; false, and nothing used, if it refuses. */
    public static boolean method_7720(class_1799 stack, class_1937 level, class_2338 pos) {
        class_2680 state = level.method_8320(pos);
        if (!(state.method_26204() instanceof class_2256 block) || !block.method_9651(level, pos, state, level.field_9236)) {
            return false;
        }
        if (level instanceof class_3218 serverLevel) {
            if (block.method_9650(level, level.field_9229, pos, state)) {
                block.method_9652(serverLevel, level.field_9229, pos, state);
            }
            stack.method_7934(1);
        }
        return true;
    }
}
