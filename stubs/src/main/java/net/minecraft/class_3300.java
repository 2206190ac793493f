// Stand-in for Minecraft's ResourceManager (intermediary class_3300). The stand-in server reads its data without one.
package net.minecraft;

public interface class_3300 {
}
