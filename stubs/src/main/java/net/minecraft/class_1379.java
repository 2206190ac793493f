// Stand-in for Minecraft's RandomStrollGoal (intermediary class_1379). It never starts.
package net.minecraft;

public class class_1379 extends class_1352 {
    public class_1379(class_1308 mob, double speedModifier) {
    }

    @Override
    public boolean method_6264() {
        // Always false here, unlike Minecraft, which at random sends an idle mob wandering.
        return false;
    }
}
