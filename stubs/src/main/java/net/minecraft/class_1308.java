// Stand-in for Minecraft's Mob (intermediary class_1308).
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected class_1308(class_1299<?> type, class_1937 level) {
        super(type, level);
    }
}
