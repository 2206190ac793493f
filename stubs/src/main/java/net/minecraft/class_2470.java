// Stand-in for Minecraft's Rotation (intermediary class_2470).
package net.minecraft;

/**
 * Lacks the quarter-turn rotations that Minecraft's Rotation has.
 */
public enum class_2470 {
    field_11467(0),
    field_11464(2);

    private final int quarters;

    class_2470(int quarters) {
        this.quarters = quarters;
    }

    public class_2350 method_10503(class_2350 direction) {
        for (int i = 0; i < quarters; i++) {
            direction = direction.method_10170();
        }
        return direction;
    }
}
