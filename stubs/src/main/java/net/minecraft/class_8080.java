// Stand-in for Minecraft's WalkAnimationState (intermediary class_8080): how fast the limbs swing.
package net.minecraft;

public class class_8080 {
    /** A hurt entity's limbs swing at this speed; the stand-in draws no limbs, so nothing is kept. */
    public void method_48567(float speed) {
    }
}
