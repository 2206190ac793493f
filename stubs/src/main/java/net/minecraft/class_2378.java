// Stand-in for Minecraft's Registry (intermediary class_2378).
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();

    /** The id of a registered value, or null when it is not registered. */
    class_2960 method_10221(T value);

    /** The value under an id; a registry with a default value returns it for unknown ids. */
    T method_10223(class_2960 id);

    T method_29107(class_5321<T> key);

    Optional<T> method_17966(class_2960 id);

    Set<class_2960> method_10235();

    /** True when the value is in the tag, as bound from the loaded tag data. */
    boolean isInTag(T value, class_6862<T> tag);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        ((class_2370<V>) registry).register(id, value);
        // Also maps a block item to its block; Minecraft's Registry.register only stores the
        // value.
        if (value instanceof class_1747 blockItem) {
            blockItem.method_7713(class_2248.ITEM_BY_BLOCK, blockItem);
        }
        return value;
    }
}
