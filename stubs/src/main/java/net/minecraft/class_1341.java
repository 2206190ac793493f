// Stand-in for Minecraft's BreedGoal (intermediary class_1341): two animals in love, side by side, breed after 60 ticks.
package net.minecraft;

import java.util.Comparator;

public class class_1341 extends class_1352 {
    protected final class_1429 field_6404;
    protected final class_1937 field_6405;
    protected class_1429 field_6406;
    private int loveTime;

    public class_1341(class_1429 animal, double speedModifier) {
        this.field_6404 = animal;
        this.field_6405 = animal.method_37908();
    }

    /** In love, with the nearest animal it can mate with within 8 blocks as partner. */
    @Override
    public boolean method_6264() {
        if (!field_6404.method_6479()) {
            return false;
        }
        field_6406 = field_6405.method_18467(class_1429.class, field_6404.method_5829().method_1014(8)).stream().filter(field_6404::method_6474)
                .min(Comparator.comparingDouble(other -> field_6404.distanceToSqr(other.method_19538()))).orElse(null);
        return field_6406 != null;
    }

    @Override
    public boolean method_6266() {
        return field_6406.method_5805() && field_6406.method_6479() && loveTime < 60;
    }

    @Override
    public void method_6270() {
        field_6406 = null;
        loveTime = 0;
    }

    @Override
    public void method_6268() {
        // The animal never walks or looks toward its partner here, unlike Minecraft's BreedGoal,
        // which steers it there each tick.
        if (++loveTime >= method_38847(60) && field_6404.distanceToSqr(field_6406.method_19538()) < 9) {
            method_6249();
        }
    }

    /** A baby of the pair at the animal's feet; both parents wait 6000 ticks and fall out of love. */
    protected void method_6249() {
        // Unlike Minecraft's breeding, no experience orbs, statistics or advancement triggers
        // follow the birth here.
        class_1296 child = field_6404.method_5613((class_3218) field_6405, field_6406);
        if (child != null) {
            child.method_5614(-24000);
            child.method_5814(field_6404.method_23317(), field_6404.method_23318(), field_6404.method_23321());
            field_6405.method_8649(child);
        }
        field_6404.method_5614(6000);
        field_6406.method_5614(6000);
        field_6404.method_6477();
        field_6406.method_6477();
    }
}
