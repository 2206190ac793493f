// Stand-in for Minecraft's HumanoidModel (intermediary class_572): poses the arms, then adds the attack swing.
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> {
    public final class_630 field_3398 = new class_630();
    public final class_630 field_3391 = new class_630();
    public final class_630 field_3401 = new class_630();
    public final class_630 field_27433 = new class_630();
    public class_573 field_3399 = class_573.field_3409;
    public class_573 field_3395 = class_573.field_3409;
    /** How far the attack swing has gone, from 0 to 1. */
    public float field_6447;

    /** A right-handed body: the parts back at rest, the right arm posed, then the left, then the swing. */
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Ignores limb swing, head yaw and pitch, which Minecraft's setupAnim uses to turn the
        // head and swing the arms and legs.
        for (class_630 part : List.of(field_3398, field_3391, field_3401, field_27433)) {
            part.field_3654 = part.field_3675 = part.field_3674 = 0.0F;
        }
        method_30154(entity);
        method_30155(entity);
        method_29353(entity, ageInTicks);
    }

    /** The stand-in poses only an arm holding an item, a little forward; every other pose hangs. */
    protected void method_30154(T entity) {
        field_3401.field_3654 = field_3395 == class_573.field_3410 ? -0.3F : 0.0F;
    }

    protected void method_30155(T entity) {
        field_27433.field_3654 = field_3399 == class_573.field_3410 ? -0.3F : 0.0F;
    }

    /**
     * The right arm's attack swing: it lifts (the third float local), follows the body's turn twice over and
     * rolls (the sixth sine); the body turns and leans, the head and the left arm follow.
     */
    protected void method_29353(T entity, float ageInTicks) {
        if (field_6447 <= 0.0F) {
            return;
        }
        float swing = field_6447;
        // Plain sine of the swing here, where Minecraft first eases it as one minus the fourth
        // power of one minus the swing, and adds a term from the head's pitch.
        float lift = class_3532.method_15374(swing * (float) Math.PI);
        // Minecraft takes the sine of the swing's square root here, and flips it for a left-handed
        // attack.
        field_3391.field_3675 = class_3532.method_15374(swing * 6.2831855F) * 0.2F;
        field_3398.field_3675 = class_3532.method_15374(swing * 6.2831855F) * 0.1F;
        field_3391.field_3654 = class_3532.method_15374(swing * (float) Math.PI) * 0.1F;
        field_27433.field_3654 += class_3532.method_15374(swing * (float) Math.PI) * 0.3F;
        field_3401.field_3654 -= lift * 1.2F;
        field_3401.field_3675 += field_3391.field_3675 * 2.0F;
        field_3401.field_3674 += class_3532.method_15374(swing * (float) Math.PI) * -0.4F;
    }

    /** An arm pose. Plain instances, so a mod can make its own. */
    public static class class_573 {
        public static final class_573 field_3409 = new class_573("empty");
        public static final class_573 field_3410 = new class_573("item");
        public static final class_573 field_3406 = new class_573("block");
        public static final class_573 field_3403 = new class_573("bow_and_arrow");
        public static final class_573 field_3407 = new class_573("throw_spear");
        public static final class_573 field_3405 = new class_573("crossbow_charge");
        public static final class_573 field_3408 = new class_573("crossbow_hold");
        public static final class_573 field_27434 = new class_573("spyglass");
        public static final class_573 field_39069 = new class_573("toot_horn");
        public static final class_573 field_42697 = new class_573("brush");
        private final String name;

        public class_573(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
