// Stand-in for Minecraft's PathComputationType (intermediary class_10). Nothing computes paths here.
package net.minecraft;

/**
 * This stub has no constants, unlike Minecraft's, which has LAND, WATER and AIR.
 */
public enum class_10 {
}
