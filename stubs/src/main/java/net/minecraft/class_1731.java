// Stand-in for Minecraft's ResultContainer (intermediary class_1731): one slot.
package net.minecraft;

public class class_1731 extends class_1277 {
    public class_1731() {
        super(1);
    }

    /** The stand-in has no limited-crafting rule, so every recipe may be used. */
    public boolean method_7665(class_1937 level, class_3222 player, class_1860<?> recipe) {
        return true;
    }
}
