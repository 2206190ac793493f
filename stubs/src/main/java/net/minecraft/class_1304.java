// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): only the chest slot the mod names, and the feet powder snow looks at.
package net.minecraft;

public enum class_1304 {
    field_6174,
    field_6166
}
