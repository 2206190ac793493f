// Stand-in for Minecraft's AbstractCriterionTriggerInstance (intermediary class_195).
package net.minecraft;

public abstract class class_195 implements class_184 {
    /**
     * Keeps neither argument, unlike Minecraft's, which stores both.
     */
    public class_195(class_2960 criterion, class_5258 player) {
    }
}
