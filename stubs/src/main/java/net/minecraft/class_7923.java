// Stand-in for Minecraft's BuiltInRegistries (intermediary class_7923).
package net.minecraft;

public class class_7923 {
    /** The registry of registries, looked up by registry key. */
    public static final class_2370<class_2378<?>> field_41167 = new class_2370<>(class_5321.method_29180(new class_2960("root")), null);
    public static final class_2378<class_2248> field_41175 = create(class_7924.field_41254, "air");
    public static final class_2378<class_1792> field_41178 = create(class_7924.field_41197, "air");
    public static final class_2378<class_1291> field_41174 = create(class_7924.field_41208, null);
    public static final class_2378<class_3414> field_41172 = create(class_7924.field_41225, null);
    public static final class_2378<class_2591<?>> field_41181 = create(class_7924.field_41255, null);
    public static final class_2378<class_3956<?>> field_41188 = create(class_7924.field_41217, null);
    public static final class_2378<class_1865<?>> field_41189 = create(class_7924.field_41216, null);
    /**
     * Built here with no default id, where Minecraft's entity type registry is defaulted to pig,
     * so an unknown id gives pig there.
     */
    public static final class_2378<class_1299<?>> field_41177 = create(class_7924.field_41266, null);
    public static final class_2378<class_3917<?>> field_41187 = create(class_7924.field_41207, null);

    /** The registries of the tree placers' types, which the mod adds to. */
    static {
        create(class_5321.method_29180(new class_2960("worldgen/foliage_placer_type")), null);
        create(class_5321.method_29180(new class_2960("worldgen/trunk_placer_type")), null);
    }

    private static <T> class_2378<T> create(class_5321<class_2378<T>> key, String defaultPath) {
        class_2370<T> registry = new class_2370<>(key, defaultPath == null ? null : new class_2960(defaultPath));
        field_41167.register(key.method_29177(), registry);
        return registry;
    }
}
