// Stand-in for Minecraft's LevelReader (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {
    /** The light at pos, less the given amount. */
    int method_22335(class_2338 pos, int amount);

    boolean method_8311(class_2338 pos);

    /** Whether no entity stands in the state's collision shape at pos. */
    boolean method_8628(class_2680 state, class_2338 pos, class_3726 context);

    /** The light at pos. */
    default int method_22339(class_2338 pos) {
        return method_22335(pos, 0);
    }

    /** Whether pos is outside the build height, -64 to 319. */
    default boolean method_31606(class_2338 pos) {
        // Fixed bounds here; the game takes the build height from the level's dimension.
        return pos.method_10264() < -64 || pos.method_10264() >= 320;
    }

    /** Every chunk is loaded in the stand-in. */
    default boolean method_22343(class_2338 from, class_2338 to) {
        return true;
    }

    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_39360(class_3612.field_15910);
    }
}
