// Stand-in for Minecraft's AttributeSupplier (intermediary class_5132): base values of attributes, and each entity type's defaults.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5132 {
    /** The default attributes of each entity type, as Fabric's attribute registry fills them. */
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();
    private final Map<class_5134, Double> values;

    private class_5132(Map<class_5134, Double> values) {
        this.values = values;
    }

    /** The base value; 0 for an attribute it does not have. */
    public double value(class_5134 attribute) {
        // The game throws for an attribute the supplier lacks instead of giving 0.
        return values.getOrDefault(attribute, 0.0);
    }

    public static class class_5133 {
        private final Map<class_5134, Double> values = new HashMap<>();

        public class_5133 method_26868(class_5134 attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 method_26866() {
            return new class_5132(Map.copyOf(values));
        }
    }
}
