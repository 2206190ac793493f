// Stand-in for Minecraft's MappedRegistry (intermediary class_2370): values kept in registration order.
package net.minecraft;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public void register(class_2960 id, T value) {
        // Only the id is checked; a value added under a second id is kept under both, where
        // Minecraft's MappedRegistry throws on a duplicate value.
        if (byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in " + key.method_29177());
        }
        byId.put(id, value);
        ids.put(value, id);
    }

    /** Replaces the members of a tag, as the server does when it loads tag data. */
    public void bindTag(class_6862<T> tag, Set<T> values) {
        tags.put(tag, Collections.newSetFromMap(new IdentityHashMap<>()));
        tags.get(tag).addAll(values);
    }

    @Override
    public boolean isInTag(T value, class_6862<T> tag) {
        return tags.getOrDefault(tag, Set.of()).contains(value);
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public class_2960 method_10221(T value) {
        // Unregistered values give null even with a default id; Minecraft's
        // DefaultedMappedRegistry returns the default key.
        return ids.get(value);
    }

    @Override
    public T method_10223(class_2960 id) {
        T value = byId.get(id);
        return value == null && defaultId != null ? byId.get(defaultId) : value;
    }

    @Override
    public T method_29107(class_5321<T> key) {
        return byId.get(key.method_29177());
    }

    @Override
    public Optional<T> method_17966(class_2960 id) {
        return Optional.ofNullable(byId.get(id));
    }

    @Override
    public Set<class_2960> method_10235() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    @Override
    public Iterator<T> iterator() {
        return Collections.unmodifiableCollection(byId.values()).iterator();
    }
}
