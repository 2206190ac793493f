// Stand-in for Minecraft's CriteriaTriggers (intermediary class_174).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_174 {
    private static final Map<class_2960, class_179<?>> CRITERIA = new HashMap<>();

    private static <T extends class_179<?>> T method_767(T trigger) {
        if (CRITERIA.putIfAbsent(trigger.method_794(), trigger) != null) {
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.method_794());
        }
        return trigger;
    }

    public static class_179<?> method_768(class_2960 id) {
        return CRITERIA.get(id);
    }
}
