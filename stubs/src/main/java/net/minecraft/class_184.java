// Stand-in for Minecraft's CriterionTriggerInstance (intermediary class_184).
package net.minecraft;

public interface class_184 {
}
