// Stand-in for Minecraft's ResourceLocation (intermediary class_2960).
package net.minecraft;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** "ns:path", or "minecraft:path" when no namespace is given. */
    public class_2960(String id) {
        // Characters are not checked here; Minecraft rejects invalid namespaces and paths.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.contains(":") ? id.substring(id.indexOf(':') + 1) : id);
    }

    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    public String method_12836() {
        return namespace;
    }

    public String method_12832() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public int compareTo(class_2960 o) {
        // This orders by the whole "ns:path" text; Minecraft compares paths first and namespaces
        // only on a tie.
        return toString().compareTo(o.toString());
    }
}
