// Stand-in for Minecraft's Biome (intermediary class_1959): only its kinds of precipitation.
package net.minecraft;

public class class_1959 {
    /**
     * Minecraft's enum also has a value for no precipitation.
     */
    public enum class_1963 {
        field_9382,
        field_9383
    }
}
