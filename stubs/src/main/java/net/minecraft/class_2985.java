// Stand-in for Minecraft's PlayerAdvancements (intermediary class_2985): the criteria a player has been awarded.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_2985 {
    private final Set<String> awarded = new HashSet<>();

    public boolean method_12878(class_161 advancement, String criterion) {
        // Any criterion is accepted here; Minecraft grants only the advancement's own criteria and
        // hands out rewards.
        return awarded.add(advancement.id() + "/" + criterion);
    }

    public boolean isAwarded(class_161 advancement, String criterion) {
        return awarded.contains(advancement.id() + "/" + criterion);
    }
}
