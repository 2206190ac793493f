// Stand-in for Minecraft's Mth (intermediary class_3532).
package net.minecraft;

public class class_3532 {
    /** A random int from min to max, both included. */
    public static int method_15395(class_5819 random, int min, int max) {
        return min + random.method_43048(max - min + 1);
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float method_15374(float value) {
        // Exact sine; vanilla reads a 65536-entry lookup table.
        return (float) Math.sin(value);
    }
}
