// Stand-in for Minecraft's SimpleCriterionTrigger (intermediary class_4558).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_195> implements class_179<T> {
    private final Map<class_2985, Set<class_179.class_180<T>>> players = new HashMap<>();

    @Override
    public void method_792(class_2985 advancements, class_179.class_180<T> listener) {
        players.computeIfAbsent(advancements, a -> new LinkedHashSet<>()).add(listener);
    }

    /** Runs every listener of the player whose trigger instance passes the test. */
    protected void method_22510(class_3222 player, Predicate<T> test) {
        class_2985 advancements = player.method_14236();
        List<class_179.class_180<T>> matching = new ArrayList<>();
        for (class_179.class_180<T> listener : players.getOrDefault(advancements, Set.of())) {
            // Only the given test decides here; the game also requires the instance's player
            // condition to match the player.
            if (test.test(listener.method_797())) {
                matching.add(listener);
            }
        }
        matching.forEach(listener -> listener.method_796(advancements));
    }
}
