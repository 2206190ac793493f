// Stand-in for Minecraft's Pig (intermediary class_1452): only the food it is tempted by, which nothing here sets or reads.
package net.minecraft;

public class class_1452 {
    private static class_1856 field_6817;
}
