// Stand-in for Minecraft's PlayerRenderer (intermediary class_1007): poses its model's arms from the hands, sets the model up, then draws as a living entity.
package net.minecraft;

public class class_1007 extends class_922<class_742> {
    private final class_572<class_742> model = new class_572<>();

    public class_572<class_742> method_4038() {
        return model;
    }

    /** A right-handed player: the main hand's pose goes to the right arm, the offhand's to the left. */
    public void method_4215(class_742 player, float yaw, float partialTick, class_4587 pose, class_4597 buffers, int light) {
        // This stub always treats the player as right-handed, whereas Minecraft's renderer swaps
        // the two poses for a left-handed player.
        model.field_3395 = method_4210(player, class_1268.field_5808);
        model.field_3399 = method_4210(player, class_1268.field_5810);
        model.field_6447 = player.method_6055(partialTick);
        model.method_2819(player, 0.0F, 0.0F, player.field_6012 + partialTick, 0.0F, 0.0F);
        method_4054(player, yaw, partialTick, pose, buffers, light);
    }

    /** Empty, one pose per vanilla use animation while the hand's item is in use, a charged crossbow, else the item pose. */
    private static class_572.class_573 method_4210(class_742 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960()) {
            return class_572.class_573.field_3409;
        }
        if (player.method_6115() && player.method_6058() == hand) {
            class_1839 anim = stack.method_7976();
            if (anim == class_1839.field_8949) {
                return class_572.class_573.field_3406;
            }
            if (anim == class_1839.field_8953) {
                return class_572.class_573.field_3403;
            }
            if (anim == class_1839.field_8951) {
                return class_572.class_573.field_3407;
            }
            if (anim == class_1839.field_8947) {
                return class_572.class_573.field_3405;
            }
            if (anim == class_1839.field_27079) {
                return class_572.class_573.field_27434;
            }
            if (anim == class_1839.field_39058) {
                return class_572.class_573.field_39069;
            }
            if (anim == class_1839.field_42717) {
                return class_572.class_573.field_42697;
            }
        } else if (stack.method_31574(class_1802.field_8399) && stack.method_7969() != null && stack.method_7969().method_10577("Charged")) {
            // Unlike Minecraft, this stub does not also require that the player is not swinging
            // before giving the charged-crossbow pose.
            return class_572.class_573.field_3408;
        }
        return class_572.class_573.field_3410;
    }
}
