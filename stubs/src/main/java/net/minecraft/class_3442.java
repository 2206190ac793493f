// Stand-in for Minecraft's StatsCounter (intermediary class_3442).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3442 {
    private final Map<class_3445<?>, Integer> values = new HashMap<>();

    public void increment(class_3445<?> stat, int amount) {
        // Vanilla caps the sum at Integer.MAX_VALUE; this wraps.
        values.merge(stat, amount, Integer::sum);
    }

    public int method_15025(class_3445<?> stat) {
        return values.getOrDefault(stat, 0);
    }
}
