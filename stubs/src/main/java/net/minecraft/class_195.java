// Stand-in for Minecraft's AbstractCriterionTriggerInstance (intermediary class_195).
package net.minecraft;

public abstract class class_195 implements class_184 {
    private final class_2960 criterion;
    private final class_5258 player;

    public class_195(class_2960 criterion, class_5258 player) {
        this.criterion = criterion;
        this.player = player;
    }

    @Override
    public class_2960 method_806() {
        return criterion;
    }
}
