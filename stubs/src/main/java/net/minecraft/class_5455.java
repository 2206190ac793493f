// Stand-in for Minecraft's RegistryAccess (intermediary class_5455): the data-driven registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    private final Map<class_5321<?>, class_2370<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> class_2370<T> registry(class_5321<? extends class_2378<T>> key) {
        // Makes an empty registry for an unknown key, where Minecraft's lookup throws.
        return (class_2370<T>) registries.computeIfAbsent(key, k -> new class_2370<>((class_5321<? extends class_2378<T>>) k, null));
    }
}
