// Stand-in for Minecraft's UseAnim (intermediary class_1839). Plain instances, so a mod can make its own.
package net.minecraft;

public class class_1839 {
    public static final class_1839 field_8952 = new class_1839("none");
    public static final class_1839 field_8950 = new class_1839("eat");
    public static final class_1839 field_8946 = new class_1839("drink");
    public static final class_1839 field_8949 = new class_1839("block");
    public static final class_1839 field_8953 = new class_1839("bow");
    public static final class_1839 field_8951 = new class_1839("spear");
    public static final class_1839 field_8947 = new class_1839("crossbow");
    public static final class_1839 field_27079 = new class_1839("spyglass");
    public static final class_1839 field_39058 = new class_1839("toot_horn");
    public static final class_1839 field_42717 = new class_1839("brush");
    private final String name;

    public class_1839(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Lower case here; Minecraft's enum prints its constant name, as EAT.
        return name;
    }
}
