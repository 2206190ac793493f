// Stand-in for Minecraft's BlockTags (intermediary class_3481): only the tags the mod checks.
package net.minecraft;

public class class_3481 {
    public static final class_6862<class_2248> field_15503 = class_6862.method_40092(class_7924.field_41254, new class_2960("leaves"));
    /** Candle cakes that flint and steel lights. */
    public static final class_6862<class_2248> CANDLE_CAKES = class_6862.method_40092(class_7924.field_41254, new class_2960("candle_cakes"));
    public static final class_6862<class_2248> field_21952 = class_6862.method_40092(class_7924.field_41254, new class_2960("fire"));
    public static final class_6862<class_2248> field_29822 = class_6862.method_40092(class_7924.field_41254, new class_2960("dirt"));
}
