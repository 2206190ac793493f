// Stand-in for Minecraft's BlockStateProperties (intermediary class_2741).
package net.minecraft;

/**
 * Holds only eight of the game's block state properties, so any other property is missing from
 * this stub.
 */
public class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2758 field_12521 = class_2758.method_11867("age", 0, 1);
    public static final class_2758 field_12556 = class_2758.method_11867("age", 0, 2);
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    public static final class_2746 field_16562 = class_2746.method_11825("bottom");
    public static final class_2746 field_16561 = class_2746.method_11825("hanging");
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
}
