// Stand-in for Minecraft's PlayerRideableJumping (intermediary class_5146).
package net.minecraft;

public interface class_5146 {
    /** The rider's jump, charged up to a power of 100. */
    void method_6154(int jumpPower);
}
