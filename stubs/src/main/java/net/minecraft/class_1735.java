// Stand-in for Minecraft's Slot (intermediary class_1735).
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int slot;
    public int field_7874;
    public final int field_7873;
    public final int field_7872;

    public class_1735(class_1263 container, int slot, int x, int y) {
        this.field_7871 = container;
        this.slot = slot;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public class_1799 method_7677() {
        return field_7871.method_5438(slot);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public int method_7676(class_1799 stack) {
        return Math.min(field_7871.method_5444(), stack.method_7914());
    }

    public void method_7673(class_1799 stack) {
        field_7871.method_5447(slot, stack);
        method_7668();
    }

    public void method_48931(class_1799 stack) {
        method_7673(stack);
    }

    public void method_7668() {
        field_7871.method_5431();
    }

    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(slot, amount);
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }

    protected void method_7669(class_1799 stack) {
    }

    /**
     * Calls the take hook with the old stack whenever the count fell, where Minecraft's Slot
     * passes the amount to a per-count hook that does nothing by default.
     */
    public void method_7670(class_1799 newStack, class_1799 oldStack) {
        int taken = oldStack.method_7947() - newStack.method_7947();
        if (taken > 0) {
            method_7669(oldStack);
        }
    }
}
