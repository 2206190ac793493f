// Stand-in for Minecraft's Renderable (intermediary class_4068).
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick);
}
