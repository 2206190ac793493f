// Stand-in for Minecraft's FloatGoal (intermediary class_1347). It never starts.
package net.minecraft;

public class class_1347 extends class_1352 {
    public class_1347(class_1308 mob) {
    }

    @Override
    public boolean method_6264() {
        // Always false here, unlike Minecraft's FloatGoal, which starts when the mob is deep
        // enough in water or lava.
        return false;
    }
}
