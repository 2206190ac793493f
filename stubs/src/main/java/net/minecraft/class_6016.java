// Stand-in for Minecraft's ConstantInt (intermediary class_6016).
package net.minecraft;

/**
 * Lacks the game's minimum and maximum accessors and codec.
 */
public record class_6016(int value) implements class_6017 {
    public static class_6016 method_34998(int value) {
        return new class_6016(value);
    }

    @Override
    public int sample(class_5819 random) {
        return value;
    }
}
