// Stand-in for Minecraft's ChatFormatting (intermediary class_124).
package net.minecraft;

public enum class_124 {
    field_1080,
    field_1056
}
