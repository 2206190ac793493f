// Stand-in for Minecraft's AnimationState (intermediary class_7094): started or stopped.
package net.minecraft;

public class class_7094 {
    private boolean started;

    /**
     * Records no start tick, unlike Minecraft.
     */
    public void method_41322(int tick) {
        started = true;
    }

    public void method_41324(int tick) {
        started = true;
    }

    public void method_41325() {
        started = false;
    }

    public boolean method_41327() {
        return started;
    }
}
