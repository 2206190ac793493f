// Stand-in for REI's EntryStack: one entry, here an item stack.
package me.shedaniel.rei.api.common.entry;

import me.shedaniel.rei.api.client.gui.Renderer;

public final class EntryStack<T> implements Renderer {
    private final T value;

    public EntryStack(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
