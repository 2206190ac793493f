// Stand-in for Minecraft's BoneMealItem (intermediary class_1752).
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        return method_7720(context.method_8041(), level, context.method_8037()) ? class_1269.method_29236(level.field_9236) : class_1269.field_5811;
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
