// Stand-in for Minecraft's LayeredCauldronBlock (intermediary class_5556): a cauldron holding one to three levels.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public class class_5556 extends class_2275 {
    public static final class_2758 field_27206 = class_2758.method_11867("level", 1, 3);
    /** Filled by rain only. */
    public static final Predicate<class_1959.class_1963> field_27880 = precipitation -> precipitation == class_1959.class_1963.field_9382;
    /** The precipitation that fills it. */
    private final Predicate<class_1959.class_1963> field_27882;

    public class_5556(class_4970.class_2251 properties, Predicate<class_1959.class_1963> fillPredicate, Map<class_1792, class_5620> interactions) {
        super(properties, interactions);
        this.field_27882 = fillPredicate;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_27206);
    }

    public boolean method_32766(class_2680 state) {
        return state.method_11654(field_27206) == 3;
    }

    /** Takes one level; taking the last leaves the empty cauldron. */
    public static void method_31650(class_2680 state, class_1937 level, class_2338 pos) {
        int left = state.method_11654(field_27206) - 1;
        // Sends no game event, unlike Minecraft, which reports the block change.
        level.method_8501(pos, left == 0 ? class_2246.field_10593.method_9564() : state.method_11657(field_27206, left));
    }
}
