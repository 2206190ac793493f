// Stand-in for Minecraft's LevelReader (intermediary class_4538).
package net.minecraft;

public interface class_4538 extends class_1922 {
    /** The light at pos, less the given amount. */
    int method_22335(class_2338 pos, int amount);

    boolean method_8311(class_2338 pos);

    /** Every chunk is loaded in the stand-in. */
    default boolean method_22343(class_2338 from, class_2338 to) {
        return true;
    }

    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_39360(class_3612.field_15910);
    }
}
