// Stand-in for Minecraft's MapColor (intermediary class_3620): only the colours the mod names. Nothing draws maps here.
package net.minecraft;

public final class class_3620 {
    public static final class_3620 field_15996 = new class_3620();
    public static final class_3620 field_16017 = new class_3620();
}
