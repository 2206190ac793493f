// Stand-in for Minecraft's AgeableMob (intermediary class_1296).
package net.minecraft;

public abstract class class_1296 extends class_1308 {
    private int age;

    protected class_1296(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public boolean method_6109() {
        return age < 0;
    }
}
