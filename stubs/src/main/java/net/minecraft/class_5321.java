// Stand-in for Minecraft's ResourceKey (intermediary class_5321).
package net.minecraft;

public class class_5321<T> {
    private static final class_2960 ROOT = new class_2960("minecraft", "root");
    private final class_2960 registryName;
    private final class_2960 location;

    private class_5321(class_2960 registryName, class_2960 location) {
        this.registryName = registryName;
        this.location = location;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 location) {
        return new class_5321<>(registryKey.location, location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(ROOT, location);
    }

    public class_2960 method_29177() {
        return location;
    }

    /**
     * Compares by value, since each call here makes a new key, whereas Minecraft interns its keys
     * so equal ones are one instance.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> k && registryName.equals(k.registryName) && location.equals(k.location);
    }

    @Override
    public int hashCode() {
        return 31 * registryName.hashCode() + location.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
