// Stand-in for Minecraft's PanicGoal (intermediary class_1374). It never starts.
package net.minecraft;

public class class_1374 extends class_1352 {
    public class_1374(class_1308 mob, double speedModifier) {
    }

    @Override
    public boolean method_6264() {
        // Always false here, unlike Minecraft's PanicGoal, which starts when the mob is hurt or
        // burning.
        return false;
    }
}
