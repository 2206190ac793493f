// Stand-in for Minecraft's EquipmentSlot (intermediary class_1304): only the chest slot the mod names.
package net.minecraft;

public enum class_1304 {
    field_6174
}
