// Stand-in for Minecraft's LootParams (intermediary class_8567): the level, the context values and the dynamic drops.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_8567 {
    private final class_3218 level;
    private final Map<class_169<?>, Object> params;
    private final Map<class_2960, class_8569> dynamicDrops;

    private class_8567(class_3218 level, Map<class_169<?>, Object> params, Map<class_2960, class_8569> dynamicDrops) {
        this.level = level;
        this.params = params;
        this.dynamicDrops = dynamicDrops;
    }

    public class_3218 level() {
        return level;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(class_169<T> param) {
        return (T) params.get(param);
    }

    /** Hands the stacks of the named dynamic drop, if the caller supplied one, to the output. */
    public void addDynamicDrops(class_2960 name, Consumer<class_1799> output) {
        class_8569 drop = dynamicDrops.get(name);
        if (drop != null) {
            drop.method_51879(output);
        }
    }

    @FunctionalInterface
    public interface class_8569 {
        void method_51879(Consumer<class_1799> output);
    }

    public static class class_8568 {
        private final class_3218 level;
        private final Map<class_169<?>, Object> params = new HashMap<>();
        private final Map<class_2960, class_8569> dynamicDrops = new HashMap<>();

        public class_8568(class_3218 level) {
            this.level = level;
        }

        public <T> class_8568 method_51874(class_169<T> param, T value) {
            if (value == null) {
                params.remove(param);
            } else {
                params.put(param, value);
            }
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> param) {
            return (T) params.get(param);
        }

        public class_8568 method_51872(class_2960 name, class_8569 drop) {
            dynamicDrops.put(name, drop);
            return this;
        }

        public class_8567 method_51875(class_173 paramSet) {
            // The parameter set is ignored, so nothing checks the values given, where Minecraft
            // throws when a required value is missing or one not allowed by the set is present.
            return create();
        }

        public class_8567 create() {
            return new class_8567(level, new HashMap<>(params), new HashMap<>(dynamicDrops));
        }
    }
}
