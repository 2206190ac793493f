// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal (intermediary class_1394). Like its parent, it never starts.
package net.minecraft;

public class class_1394 extends class_1379 {
    public class_1394(class_1308 mob, double speedModifier) {
        super(mob, speedModifier);
    }
}
