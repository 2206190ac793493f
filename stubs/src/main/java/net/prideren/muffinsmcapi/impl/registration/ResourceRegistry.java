// Stand-in for muffinsmcapi's ResourceRegistry: entries collected per namespace and registered when init runs.
package net.prideren.muffinsmcapi.impl.registration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public class ResourceRegistry<T> {
    private final class_5321<? extends class_2378<T>> registryKey;
    private final String namespace;
    private final List<Entry<? extends T>> entries = new ArrayList<>();

    private ResourceRegistry(class_5321<? extends class_2378<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> ResourceRegistry<T> create(class_5321<? extends class_2378<T>> registryKey, String namespace) {
        return new ResourceRegistry<>(registryKey, namespace);
    }

    /** The returned supplier gives the registered value; it throws until init has registered it. */
    public <R extends T> Supplier<R> register(String name, Supplier<R> supplier) {
        Entry<R> entry = new Entry<>(new class_2960(namespace, name), supplier);
        entries.add(entry);
        return entry::get;
    }

    /** Creates and registers every entry, in the order they were added. */
    @SuppressWarnings("unchecked")
    public void init() {
        class_2378<T> registry = (class_2378<T>) class_7923.field_41167.method_10223(registryKey.method_29177());
        entries.forEach(entry -> entry.register(registry));
    }

    @SuppressWarnings("unchecked")
    private static final class Entry<R> {
        private final class_2960 id;
        private final Supplier<R> supplier;
        private R value;

        private Entry(class_2960 id, Supplier<R> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        private void register(class_2378<? super R> registry) {
            value = supplier.get();
            class_2378.method_10230((class_2378<Object>) registry, id, value);
        }

        private R get() {
            if (value == null) {
                throw new IllegalStateException(id + " is not registered yet");
            }
            return value;
        }
    }
}
