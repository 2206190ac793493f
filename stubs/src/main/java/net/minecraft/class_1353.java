// Stand-in for Minecraft's FollowParentGoal (intermediary class_1353). It never starts.
package net.minecraft;

public class class_1353 extends class_1352 {
    public class_1353(class_1429 animal, double speedModifier) {
    }

    @Override
    public boolean method_6264() {
        // Always false here, unlike Minecraft, where a baby animal follows a nearby adult.
        return false;
    }
}
