// Stand-in for Minecraft's LootContextParam (intermediary class_169).
package net.minecraft;

/**
 * Keyed by a plain string here, where Minecraft's uses a resource location.
 */
public record class_169<T>(String name) {
}
