// Stand-in for Minecraft's Frog (intermediary class_7102): only the food it is tempted by, which nothing here sets or reads.
package net.minecraft;

public class class_7102 {
    private static class_1856 field_37448;
}
