// Stand-in for Minecraft's RecipeBookType (intermediary class_5421). Plain instances, so a mod can make its own.
package net.minecraft;

public class class_5421 {
    /**
     * Crafting only, where Minecraft's enum also has three furnace types.
     */
    public static final class_5421 field_25763 = new class_5421("crafting");
    private final String name;

    public class_5421(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
