// Stand-in for Minecraft's TwoLayersFeatureSize (intermediary class_5204). The stand-in's tree checks only its trunk's cells.
package net.minecraft;

public class class_5204 {
    /**
     * Ignores all three sizes, unlike Minecraft, which keeps them.
     */
    public class_5204(int limit, int lowerSize, int upperSize) {
    }
}
