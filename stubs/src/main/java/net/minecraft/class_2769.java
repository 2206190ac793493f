// Stand-in for Minecraft's block-state Property (intermediary class_2769).
package net.minecraft;

import java.util.List;

/**
 * Equality is by identity here; Minecraft compares properties by name and value class.
 */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected class_2769(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = List.copyOf(values);
    }

    public Class<T> method_11902() {
        return valueClass;
    }

    public List<T> method_11898() {
        return values;
    }

    @Override
    public String toString() {
        return name;
    }
}
