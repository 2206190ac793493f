// Stand-in for Minecraft's OptionalDispenseItemBehavior (intermediary class_2969).
package net.minecraft;

public class class_2969 extends class_2347 {
    /** Whether the behaviour succeeded; the stand-in plays no dispense sounds, so it is not kept. */
    protected void method_27955(boolean success) {
    }
}
