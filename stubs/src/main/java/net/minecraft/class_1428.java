// Stand-in for Minecraft's Chicken (intermediary class_1428): only the food it is tempted by, which nothing here sets or reads.
package net.minecraft;

public class class_1428 {
    private static class_1856 field_6742;
}
