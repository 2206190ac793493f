// Stand-in for Minecraft's MobSpawnType (intermediary class_3730).
package net.minecraft;

public enum class_3730 {
    field_16459
}
