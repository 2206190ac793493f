// Stand-in for Minecraft's CriteriaTriggers (intermediary class_174).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_174 {
    private static final Map<class_2960, class_179<?>> CRITERIA = new HashMap<>();
    public static final class_2030 field_1190 = method_767(new class_2030());
    public static final ItemUsedOnBlock field_24478 = new ItemUsedOnBlock();

    /** The item-used-on-block trigger. The mod never names its class; no advancement listens to it here. */
    public static class ItemUsedOnBlock {
        public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {
        }
    }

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
