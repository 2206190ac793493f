// Stand-in for Minecraft's MobEffect (intermediary class_1291).
package net.minecraft;

public class class_1291 {
    /**
     * Category and colour are dropped here, unlike Minecraft's MobEffect, which keeps both.
     */
    protected class_1291(class_4081 category, int color) {
    }

    public void method_5572(class_1309 entity, int amplifier) {
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }
}
