// Stand-in for Minecraft's StateDefinition (intermediary class_2689).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S extends class_2688<O, S>> {
    private final List<S> states;

    private class_2689(List<S> states) {
        this.states = List.copyOf(states);
    }

    public S method_11664() {
        return states.get(0);
    }

    public interface Factory<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> values);
    }

    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Duplicate or badly named properties are accepted here; Minecraft's builder throws
            // for them.
            properties.addAll(List.of(added));
            return this;
        }

        /** Makes one state for every combination of property values and links them together. */
        public class_2689<O, S> create(Factory<O, S> factory) {
            List<Map<class_2769<?>, Comparable<?>>> combinations = new ArrayList<>();
            combinations.add(new LinkedHashMap<>());
            // Properties keep the order they were added in; Minecraft sorts them by name, which
            // fixes the order of its states.
            for (class_2769<?> property : properties) {
                List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.method_11898()) {
                        Map<class_2769<?>, Comparable<?>> extended = new LinkedHashMap<>(combination);
                        extended.put(property, value);
                        next.add(extended);
                    }
                }
                combinations = next;
            }
            Map<Map<class_2769<?>, Comparable<?>>, S> all = new HashMap<>();
            List<S> states = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> combination : combinations) {
                S state = factory.create(owner, combination);
                all.put(new HashMap<>(combination), state);
                states.add(state);
            }
            states.forEach(state -> state.link(all));
            return new class_2689<>(states);
        }
    }
}
