// Stand-in for Minecraft's DispenseItemBehavior (intermediary class_2357).
package net.minecraft;

public interface class_2357 {
    /** Dispenses from the stack; what it returns takes the stack's place in the dispenser. */
    class_1799 dispense(class_2342 source, class_1799 stack);
}
