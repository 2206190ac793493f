// Stand-in for Minecraft's client (intermediary class_310): the client level and the local player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;

    public class_310() {
        instance = this;
        this.field_1687 = new class_638();
        this.field_1724 = new class_746(field_1687);
        field_1687.method_8649(field_1724);
    }

    public static class_310 method_1551() {
        return instance;
    }
}
