// Stand-in for Minecraft's EntityType (intermediary class_1299): an id and the entity's size.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player", 0.6F, 1.8F);
    public static final class_1299<class_1540> FALLING_BLOCK = new class_1299<>("falling_block", 0.98F, 0.98F);
    public static final class_1299<class_1542> ITEM = new class_1299<>("item", 0.25F, 0.25F);

    private final String id;
    final float width;
    final float height;

    public class_1299(String id, float width, float height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return id;
    }
}
