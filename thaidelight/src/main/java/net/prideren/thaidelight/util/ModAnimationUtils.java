/*
 * Three public helpers that each pass fixed rotations to pose. pose picks one arm of the class_572
 * model by the rightArm flag and overwrites three rotation fields on it. Because the fields are
 * assigned rather than added to, whatever pose runs last wins.
 */
package net.prideren.thaidelight.util;

import net.minecraft.class_1309;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * The arm poses of the sack, each set on one arm after the vanilla pose; true marks the right arm.
 */
public class ModAnimationUtils {
    /**
     * The arm held forward, the open sack before the body to catch what falls.
     */
    public static <T extends class_1309> void handleCatcherBagHold(class_572<T> model, boolean rightArm) {
        pose(model, rightArm, -0.9F, 0.3F, 0.0F);
    }

    /**
     * The arm raised high, holding the sack up.
     */
    public static <T extends class_1309> void handleCatcherBagReady(class_572<T> model, boolean rightArm) {
        pose(model, rightArm, -2.8F, 0.0F, 0.0F);
    }

    /**
     * The arm bent up over the shoulder, the full sack carried on the back.
     */
    public static <T extends class_1309> void handleSackShoulderHold(class_572<T> model, boolean rightArm) {
        pose(model, rightArm, -2.4F, 0.0F, 0.3F);
    }

    /**
     * Sets the arm's rotations; the left arm's turn and roll are the right one's mirrored.
     */
    private static void pose(class_572<?> model, boolean rightArm, float xRot, float yRot, float zRot) {
        // field_3401 is taken for true and field_27433 for false. The other arm is left untouched.
        class_630 arm = rightArm ? model.field_3401 : model.field_27433;
        // Worked example: handleSackShoulderHold on the left arm sets field_3654 to -2.4,
        // field_3675 to -0.0 and field_3674 to -0.3. Only the turn and roll flip sign; the forward
        // tilt is written as given for both arms.
        float side = rightArm ? 1.0F : -1.0F;
        arm.field_3654 = xRot;
        arm.field_3675 = side * yRot;
        arm.field_3674 = side * zRot;
    }
}
