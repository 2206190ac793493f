// Stand-in for Minecraft's SupportType (intermediary class_5431). The stand-in tells only full faces apart.
package net.minecraft;

public enum class_5431 {
    /**
     * Minecraft also has a center and a rigid type.
     */
    field_25823
}
