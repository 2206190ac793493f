// Stand-in for Minecraft's BooleanOp (intermediary class_247): only the union the mod joins shapes with.
package net.minecraft;

public enum class_247 {
    field_1366
}
