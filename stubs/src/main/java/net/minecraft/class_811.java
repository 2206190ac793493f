// Stand-in for Minecraft's ItemDisplayContext (intermediary class_811): where an item is drawn.
package net.minecraft;

public enum class_811 {
    field_4323,
    field_4320,
    field_4322,
    field_4316,
    field_4317,
    field_4318,
    field_4319
}
