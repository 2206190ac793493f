// Stand-in for Minecraft's StateHolder (intermediary class_2688): one instance per value combination.
package net.minecraft;

import java.util.List;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;
    private Map<Map<class_2769<?>, Comparable<?>>, S> all;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    void link(Map<Map<class_2769<?>, Comparable<?>>, S> all) {
        this.all = all;
    }

    java.util.Set<class_2769<?>> properties() {
        return values.keySet();
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.method_11902().cast(value);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        Map<class_2769<?>, Comparable<?>> key = new java.util.HashMap<>(values);
        key.put(property, value);
        return all.get(key);
    }

    /** The state with the property's next value, the first after the last. */
    public <T extends Comparable<T>> S method_28493(class_2769<T> property) {
        List<T> values = property.method_11898();
        return method_11657(property, values.get((values.indexOf(method_11654(property)) + 1) % values.size()));
    }

    @Override
    public String toString() {
        // Values print in map form here, in braces; Minecraft prints a bracketed list of
        // name=value pairs.
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
