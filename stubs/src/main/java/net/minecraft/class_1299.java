// Stand-in for Minecraft's EntityType (intermediary class_1299): an id, the entity's size and how to make one.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", 0.6F, 1.8F);
    public static final class_1299<class_1540> FALLING_BLOCK = new class_1299<>("falling_block", 0.98F, 0.98F);
    public static final class_1299<class_1542> ITEM = new class_1299<>("item", 0.25F, 0.25F);
    public static final class_1299<class_1303> EXPERIENCE_ORB = new class_1299<>("experience_orb", 0.5F, 0.5F);
    /**
     * Types built this way are not put in the entity-type registry here, whereas Minecraft
     * registers its own wolf and panda types.
     */
    public static final class_1299<class_1493> field_6055 = class_1300.method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F).method_5905("wolf");
    /** Named after its field: the stand-in does not know which vanilla mob this is, and makes its one vanilla animal. */
    public static final class_1299<class_1493> field_6093 = class_1300.method_5903(class_1493::new, class_1311.field_6294).method_17687(0.6F, 0.85F).method_5905("field_6093");
    public static final class_1299<class_1440> PANDA = class_1300.method_5903(class_1440::new, class_1311.field_6294).method_17687(1.3F, 1.25F).method_5905("panda");
    /** The fox and the bee: only their types are named here. */
    public static final class_1299<class_1297> field_17943 = new class_1299<>("fox", 0.6F, 0.7F);
    public static final class_1299<class_1297> field_20346 = new class_1299<>("bee", 0.7F, 0.6F);
    /** The ocelot and the parrot, which some blocks let spawn on them: only their types are here. */
    public static final class_1299<class_1297> OCELOT = new class_1299<>("ocelot", 0.6F, 0.7F);
    public static final class_1299<class_1297> PARROT = new class_1299<>("parrot", 0.5F, 0.9F);
    public static final class_1299<class_1676> ARROW = register("arrow", 0.5F, 0.5F);
    public static final class_1299<class_1676> SNOWBALL = register("snowball", 0.25F, 0.25F);

    private final String id;
    final float width;
    final float height;
    private class_4049<T> factory;

    public class_1299(String id, float width, float height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    /** A new entity of this type, not yet in the level. */
    public T method_5883(class_1937 level) {
        return factory.create(this, level);
    }

    private static <T extends class_1297> class_1299<T> register(String id, float width, float height) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(id), new class_1299<>(id, width, height));
    }

    /** True when the type is in the tag, as bound from the loaded tag data. */
    public boolean method_20210(class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.isInTag(this, tag);
    }

    @Override
    public String toString() {
        return id;
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width;
        private float height;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) {
            // The category is dropped in this stub; Minecraft's builder keeps it as the type's
            // spawn category.
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(String id) {
            class_1299<T> type = new class_1299<>(id, width, height);
            type.factory = factory;
            return type;
        }
    }
}
