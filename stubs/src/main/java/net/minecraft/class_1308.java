// Stand-in for Minecraft's Mob (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;

    protected class_1308(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }
}
