// Stand-in for Minecraft's ClientTooltipComponent (intermediary class_5684).
package net.minecraft;

public interface class_5684 {
    int method_32661();

    int method_32664(class_327 font);

    default void method_32666(class_327 font, int x, int y, class_332 guiGraphics) {
    }
}
