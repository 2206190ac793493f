// Stand-in for Minecraft's ContextAwarePredicate (intermediary class_5258). The stand-in checks no player conditions.
package net.minecraft;

public class class_5258 {
    public static final class_5258 field_24388 = new class_5258();
}
