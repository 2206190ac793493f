// Stand-in for Minecraft's BlockSource (intermediary class_2342): the firing dispenser's level, position, state and block entity.
package net.minecraft;

public record class_2342(class_3218 method_10207, class_2338 method_10122, class_2680 method_10120, class_2601 method_10121) {
    /** The position the dispenser faces. */
    class_2338 front() {
        return method_10122.method_10093(method_10120.method_11654(class_2315.field_10918));
    }
}
