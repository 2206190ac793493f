// Stand-in for Minecraft's GoalSelector (intermediary class_1355): starts the goals that can be used, ticks the running ones.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class class_1355 {
    private final List<class_1352> goals = new ArrayList<>();
    private final Set<class_1352> running = new HashSet<>();

    /** Priorities and goal flags are not modelled: every goal that can be used runs. */
    public void method_6277(int priority, class_1352 goal) {
        goals.add(goal);
    }

    public void tick() {
        for (class_1352 goal : goals) {
            if (running.contains(goal) && !goal.method_6266()) {
                running.remove(goal);
                goal.method_6270();
            } else if (!running.contains(goal) && goal.method_6264()) {
                running.add(goal);
                goal.method_6269();
            }
        }
        for (class_1352 goal : goals) {
            if (running.contains(goal)) {
                goal.method_6268();
            }
        }
    }
}
