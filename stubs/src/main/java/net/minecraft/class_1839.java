// Stand-in for Minecraft's UseAnim (intermediary class_1839). Plain instances, so a mod can make its own.
package net.minecraft;

public class class_1839 {
    public static final class_1839 field_8952 = new class_1839("none");
    public static final class_1839 field_8950 = new class_1839("eat");
    public static final class_1839 field_8946 = new class_1839("drink");
    private final String name;

    public class_1839(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
