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

    public List<String> drawn() {
        return drawn;
    }
}
