// Stand-in for Minecraft's client (intermediary class_310): the client level, the local player, the renderers and the open screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_918 itemRenderer = new class_918();
    private final class_824 blockEntityRenderDispatcher = new class_824();
    public final class_759 itemInHandRenderer = new class_759(this);

    public class_310() {
        instance = this;
        // Unlike the real client, which has neither until a world is joined, a level and player
        // exist from construction.
        this.field_1687 = new class_638();
        this.field_1724 = new class_746(field_1687);
        field_1687.method_8649(field_1724);
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_824 method_31975() {
        return blockEntityRenderDispatcher;
    }

    /** Opens the screen at the stand-in window's GUI size, 427 by 240. */
    public void method_1507(class_437 screen) {
        this.field_1755 = screen;
        screen.method_25423(this, 427, 240);
    }
}
