// Stand-in for Minecraft's DoubleBlockHalf (intermediary class_2756).
package net.minecraft;

public enum class_2756 {
    /** The upper half. */
    field_12609,
    /** The lower half. */
    field_12607
}
