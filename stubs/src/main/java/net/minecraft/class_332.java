// Stand-in for Minecraft's GuiGraphics (intermediary class_332): records what it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    private final List<String> drawn = new ArrayList<>();

    public int method_27535(class_327 font, class_2561 text, int x, int y, int color) {
        drawn.add("text " + text.getString() + " at " + x + "," + y);
        return x + font.method_1727(text.getString());
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        drawn.add("item " + stack + " at " + x + "," + y);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2);
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        drawn.add("blit " + texture + " at " + x + "," + y);
    }

    public void method_52706(class_2960 sprite, int x, int y, int width, int height) {
        drawn.add("sprite " + sprite + " at " + x + "," + y);
    }

    /** The stack's tooltip beside the mouse: its name, then its image component, 12 pixels lower. */
    public void method_51446(class_327 font, class_1799 stack, int mouseX, int mouseY) {
        // Vanilla also shifts the tooltip to stay on screen and draws every tooltip line, not only
        // the name.
        int x = mouseX + 12;
        int y = mouseY - 12;
        method_27535(font, stack.method_7964(), x, y, -1);
        stack.method_32347().ifPresent(image -> class_5684.method_32663(image).method_32666(font, x, y + 12, this));
    }

    public List<String> drawn() {
        return drawn;
    }
}
