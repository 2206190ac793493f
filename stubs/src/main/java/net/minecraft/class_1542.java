// Stand-in for Minecraft's ItemEntity (intermediary class_1542). It stays where it was dropped.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 item;
    private int pickupDelay;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 item) {
        super(class_1299.ITEM, level);
        this.item = item;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() {
        return item;
    }

    public void method_6988() {
        this.pickupDelay = 10;
    }

    public int pickupDelay() {
        return pickupDelay;
    }

    /**
     * Saves and loads nothing, unlike Minecraft's ItemEntity, which stores its stack and pickup
     * delay.
     */
    @Override
    protected void method_5652(class_2487 tag) {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }
}
