// Stand-in for Minecraft's SpawnPlacements (intermediary class_1317): the spawn rule of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1317 {
    private static final Map<class_1299<?>, class_4306<?>> RULES = new HashMap<>();

    public static <T extends class_1308> void method_20637(class_1299<T> type, class_1319 location, class_2902.class_2903 heightmap, class_4306<T> rule) {
        // Location and heightmap are ignored, and registering a type again replaces its rule in
        // this stub, where Minecraft throws on a duplicate registration.
        RULES.put(type, rule);
    }

    /** Whether the type may spawn at the position; a type without a rule may spawn anywhere. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1297> boolean method_20638(class_1299<T> type, class_5425 level, class_3730 reason, class_2338 pos, class_5819 random) {
        class_4306<T> rule = (class_4306<T>) RULES.get(type);
        return rule == null || rule.test(type, level, reason, pos, random);
    }

    public enum class_1319 {
        field_6317
    }

    @FunctionalInterface
    public interface class_4306<T extends class_1297> {
        boolean test(class_1299<T> type, class_5425 level, class_3730 reason, class_2338 pos, class_5819 random);
    }
}
