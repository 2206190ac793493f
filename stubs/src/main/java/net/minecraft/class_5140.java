// Stand-in for Minecraft's StraightTrunkPlacer (intermediary class_5140): the trunk's height.
package net.minecraft;

public class class_5140 {
    private final int baseHeight;
    private final int heightRandA;
    private final int heightRandB;

    public class_5140(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** The base height plus 0 to each of the two random heights. */
    int height(class_5819 random) {
        return baseHeight + random.method_43048(heightRandA + 1) + random.method_43048(heightRandB + 1);
    }
}
