// Stand-in for Minecraft's FlowingFluid (intermediary class_3609): only source states.
package net.minecraft;

public class class_3609 extends class_3611 {
    class_3609(int tickDelay) {
        super(tickDelay, false);
    }

    public class_3610 method_15729(boolean falling) {
        // Falling is ignored; vanilla sets it.
        return method_15785();
    }
}
