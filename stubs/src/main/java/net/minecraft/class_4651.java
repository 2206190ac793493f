// Stand-in for Minecraft's BlockStateProvider (intermediary class_4651): here always one state.
package net.minecraft;

public class class_4651 {
    private final class_2680 state;

    private class_4651(class_2680 state) {
        this.state = state;
    }

    /** The block's default state. */
    public static class_4651 method_38432(class_2248 block) {
        return new class_4651(block.method_9564());
    }

    class_2680 state() {
        return state;
    }
}
