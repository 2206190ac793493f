// Stand-in for Minecraft's ResultContainer (intermediary class_1731): one slot and the recipe that filled it.
package net.minecraft;

public class class_1731 extends class_1277 {
    private class_1860<?> recipeUsed;

    public class_1731() {
        super(1);
    }

    /** Records the recipe; the stand-in has no limited-crafting rule, so every recipe may be used. */
    public boolean method_7665(class_1937 level, class_3222 player, class_1860<?> recipe) {
        this.recipeUsed = recipe;
        return true;
    }

    public class_1860<?> method_7663() {
        return recipeUsed;
    }
}
