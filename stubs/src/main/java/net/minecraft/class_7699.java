// Stand-in for Minecraft's FeatureFlagSet (intermediary class_7699). Every feature is on.
package net.minecraft;

public class class_7699 {
}
