// Stand-in for Minecraft's PiglinAi (intermediary class_4838). The stand-in has no piglins to anger.
package net.minecraft;

public class class_4838 {
    public static void method_24733(class_1657 player, boolean onlyIfSeen) {
    }
}
