// Stand-in for Minecraft's LevelSimulatedReader (intermediary class_3746): what a tree's placers may read of the level.
package net.minecraft;

import java.util.function.Predicate;

public interface class_3746 {
    boolean isStateAtPosition(class_2338 pos, Predicate<class_2680> predicate);
}
