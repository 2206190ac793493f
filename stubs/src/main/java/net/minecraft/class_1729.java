// Stand-in for Minecraft's RecipeBookMenu (intermediary class_1729): the hooks a recipe book needs from a menu.
package net.minecraft;

public abstract class class_1729<C extends class_1263> extends class_1703 {
    public class_1729(class_3917<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    public abstract void method_7654(class_1662 contents);

    public abstract void method_7657();

    public abstract boolean method_7652(class_1860<? super C> recipe);

    public abstract int method_7655();

    public abstract int method_7653();

    public abstract int method_7656();

    public abstract int method_7658();

    public abstract class_5421 method_30264();

    public abstract boolean method_32339(int index);
}
