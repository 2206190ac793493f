// Stand-in for Minecraft's RandomSource (intermediary class_5819).
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random random;

    public class_5819(long seed) {
        this.random = new Random(seed);
    }

    public int method_43048(int bound) {
        return random.nextInt(bound);
    }

    /** Between min and max, both included. */
    public int method_43051(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public float method_43057() {
        return random.nextFloat();
    }
}
