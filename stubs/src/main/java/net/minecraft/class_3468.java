// Stand-in for Minecraft's Stats (intermediary class_3468).
package net.minecraft;

public class class_3468 {
    public static final class_3448<class_2960> field_15419 = new class_3448<>();
    public static final class_3448<class_1792> field_15372 = new class_3448<>();
    /** The custom stat the mortar counts when opened; named after its field, its vanilla id is not known here. */
    public static final class_2960 field_15368 = new class_2960("field_15368");
    public static final class_2960 field_15410 = new class_2960("animals_bred");
}
