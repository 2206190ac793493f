// Stand-in for Minecraft's EntityGetter (intermediary class_1924).
package net.minecraft;

public interface class_1924 {
}
