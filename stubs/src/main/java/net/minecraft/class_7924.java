// Stand-in for Minecraft's Registries, the registry keys (intermediary class_7924).
package net.minecraft;

/**
 * This stub declares only twelve registry keys, while Minecraft's Registries declares many more,
 * such as the biome and enchantment registry keys.
 */
public class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = class_5321.method_29180(new class_2960("block"));
    public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.method_29180(new class_2960("item"));
    public static final class_5321<class_2378<class_1291>> field_41208 = class_5321.method_29180(new class_2960("mob_effect"));
    public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(new class_2960("sound_event"));
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = class_5321.method_29180(new class_2960("block_entity_type"));
    public static final class_5321<class_2378<class_3956<?>>> field_41217 = class_5321.method_29180(new class_2960("recipe_type"));
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = class_5321.method_29180(new class_2960("recipe_serializer"));
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = class_5321.method_29180(new class_2960("menu"));
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.method_29180(new class_2960("entity_type"));
    public static final class_5321<class_2378<class_3611>> field_41270 = class_5321.method_29180(new class_2960("fluid"));
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = class_5321.method_29180(new class_2960("worldgen/configured_feature"));
    public static final class_5321<class_2378<class_8110>> field_42534 = class_5321.method_29180(new class_2960("damage_type"));
}
