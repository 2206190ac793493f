// Stand-in for Minecraft's MenuType (intermediary class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> constructor;

    public class_3917(class_3918<T> constructor, class_7699 requiredFeatures) {
        // The feature flags are not kept, unlike vanilla.
        this.constructor = constructor;
    }

    public T create(int containerId, class_1661 inventory) {
        return constructor.create(containerId, inventory);
    }

    public interface class_3918<T extends class_1703> {
        T create(int containerId, class_1661 inventory);
    }
}
