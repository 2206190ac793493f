// Stand-in for Minecraft's Mirror (intermediary class_2415).
package net.minecraft;

/**
 * Has no NONE constant, unlike Minecraft's Mirror.
 */
public enum class_2415 {
    field_11300,
    field_11301;

    /** The rotation that mirrors the given facing: LEFT_RIGHT flips north and south, FRONT_BACK east and west. */
    public class_2470 method_10345(class_2350 direction) {
        boolean flips = this == field_11300 ? direction == class_2350.field_11043 || direction == class_2350.field_11035
                : this == field_11301 && (direction == class_2350.field_11039 || direction == class_2350.field_11034);
        return flips ? class_2470.field_11464 : class_2470.field_11467;
    }
}
