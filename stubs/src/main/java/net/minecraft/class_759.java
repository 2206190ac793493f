// Stand-in for Minecraft's ItemInHandRenderer (intermediary class_759): the local player's hand, raised while its item is eaten or drunk.
package net.minecraft;

public class class_759 {
    private final class_310 field_4050;

    public class_759(class_310 minecraft) {
        this.field_4050 = minecraft;
    }

    /** Draws the hand: while its item is being eaten or drunk, it is moved by how much of the use has passed. */
    public void renderHand(class_4587 poseStack, float partialTick, class_1268 hand) {
        class_746 player = field_4050.field_1724;
        class_1799 stack = player.method_5998(hand);
        class_1839 anim = stack.method_7976();
        if (player.method_6115() && player.method_6058() == hand && (anim == class_1839.field_8950 || anim == class_1839.field_8946)) {
            method_3218(poseStack, partialTick, hand == class_1268.field_5808 ? class_1306.field_6183 : class_1306.field_6182, stack);
        }
    }

    /** Lifts the hand by the share of the item's use duration that has passed. */
    private void method_3218(class_4587 poseStack, float partialTick, class_1306 arm, class_1799 stack) {
        float remaining = field_4050.field_1724.method_6014() - partialTick + 1.0F;
        // Linear here, where Minecraft eases by one minus the share left to the 27th power, adds a
        // bob and turns the hand.
        poseStack.method_46416(0.0F, 1.0F - remaining / stack.method_7935(), 0.0F);
    }
}
