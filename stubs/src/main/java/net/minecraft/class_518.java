// Stand-in for Minecraft's RecipeUpdateListener (intermediary class_518): a screen with a recipe book.
package net.minecraft;

public interface class_518 {
    void method_16891();

    class_507 method_2659();
}
