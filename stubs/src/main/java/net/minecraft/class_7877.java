// Stand-in for Minecraft's RegistrySetBuilder (intermediary class_7877): runs each registry bootstrap into the server's registries.
package net.minecraft;

public class class_7877 {
    private final class_5455 registries;

    public class_7877(class_5455 registries) {
        this.registries = registries;
    }

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> key, class_7879<T> bootstrap) {
        class_2370<T> registry = registries.registry(key);
        // Registers at once, where Minecraft keeps the bootstrap until the builder is built.
        bootstrap.run((entryKey, value) -> registry.register(entryKey.method_29177(), value));
        return this;
    }

    @FunctionalInterface
    public interface class_7879<T> {
        void run(class_7891<T> context);
    }
}
