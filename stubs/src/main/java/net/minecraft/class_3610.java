// Stand-in for Minecraft's FluidState (intermediary class_3610).
package net.minecraft;

/**
 * Holds no properties such as a fluid's level or falling flag, unlike the game's fluid states.
 */
public class class_3610 {
    private final class_3611 type;
    private final boolean empty;

    class_3610(class_3611 type, boolean empty) {
        this.type = type;
        this.empty = empty;
    }

    public class_3611 method_15772() {
        return type;
    }

    public boolean method_39360(class_3611 fluid) {
        return type == fluid;
    }

    public boolean method_15769() {
        return empty;
    }
}
