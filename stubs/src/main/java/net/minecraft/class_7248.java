// Stand-in for Minecraft's HasCustomInventoryScreen (intermediary class_7248).
package net.minecraft;

/**
 * No method here, where Minecraft's opens the inventory screen.
 */
public interface class_7248 {
}
