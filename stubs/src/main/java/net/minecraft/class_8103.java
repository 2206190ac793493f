// Stand-in for Minecraft's DamageTypeTags (intermediary class_8103): only the tag the mod names.
package net.minecraft;

public class class_8103 {
    /** minecraft:is_fire, the fire damage types. */
    public static final class_6862<class_8110> field_42246 = class_6862.method_40092(class_7924.field_42534, new class_2960("is_fire"));
}
