// Stand-in for Minecraft's NeutralMob (intermediary class_5354).
package net.minecraft;

/**
 * Has no methods, unlike Minecraft's, which tracks anger time and target.
 */
public interface class_5354 {
}
