// Stand-in for Minecraft's ClientGamePacketListener (intermediary class_2602).
package net.minecraft;

/**
 * This declares no handlers here, unlike Minecraft's listener.
 */
public interface class_2602 {
}
