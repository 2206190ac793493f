/*
 * Sets the pose under which a coconut or durian is drawn on a cutting board; both go through one
 * helper that moves to a point above the board's centre, turns to the board's facing and then
 * scales.
 */
package net.prideren.thaidelight.client.renderer.integration;

import net.minecraft.class_2350;
import net.minecraft.class_4587;
import net.minecraft.class_7833;

/**
 * Places coconuts and durians on Farmer's Delight's cutting board, in place of its placement of a block:
 * the board then draws the stack under this pose.
 */
public class ModCuttingBoardRenderer {
    /**
     * A coconut sits in the middle of the board at half size, turned to the board's facing.
     */
    public static void render(class_4587 poseStack, class_2350 direction) {
        place(poseStack, direction, 0.3F, 0.5F);
    }

    /**
     * A durian is bigger: it sits higher at three quarters of full size.
     */
    public static void renderDurian(class_4587 poseStack, class_2350 direction) {
        place(poseStack, direction, 0.4F, 0.75F);
    }

    private static void place(class_4587 poseStack, class_2350 direction, float y, float scale) {
        poseStack.method_46416(0.5F, y, 0.5F);
        // Turns about the vertical axis by minus the facing's angle, so a facing of 90 degrees
        // gives -90; this comes after the move so the item turns about its own centre, not the
        // block corner.
        poseStack.method_22907(class_7833.field_40716.method_46432(-direction.method_10144()));
        poseStack.method_22905(scale, scale, scale);
    }
}
