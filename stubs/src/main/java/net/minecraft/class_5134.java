// Stand-in for Minecraft's Attributes (intermediary class_5134); each attribute is an instance of it.
package net.minecraft;

public class class_5134 {
    public static final class_5134 field_23716 = new class_5134();
    public static final class_5134 field_23719 = new class_5134();
}
