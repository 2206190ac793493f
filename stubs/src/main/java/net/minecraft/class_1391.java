// Stand-in for Minecraft's TemptGoal (intermediary class_1391). It never starts.
package net.minecraft;

public class class_1391 extends class_1352 {
    public class_1391(class_1308 mob, double speedModifier, class_1856 items, boolean canScare) {
    }

    @Override
    public boolean method_6264() {
        // Always false here, unlike Minecraft, which starts when a nearby player holds a tempting
        // item.
        return false;
    }
}
