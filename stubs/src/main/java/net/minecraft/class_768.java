// Stand-in for Minecraft's Rect2i (intermediary class_768).
package net.minecraft;

public record class_768(int x, int y, int width, int height) {
}
