// Stand-in for Minecraft's Fluid (intermediary class_3611).
package net.minecraft;

public class class_3611 {
    private final int tickDelay;
    private final class_3610 defaultState;

    class_3611(int tickDelay, boolean empty) {
        this.tickDelay = tickDelay;
        this.defaultState = new class_3610(this, empty);
    }

    /**
     * The level is ignored here; in the game, lava's delay depends on its dimension.
     */
    public int method_15789(class_4538 level) {
        return tickDelay;
    }

    public class_3610 method_15785() {
        return defaultState;
    }
}
