// Stand-in for Minecraft's ItemRenderer (intermediary class_918): records each model it draws; a built-in model is drawn by the item's Fabric renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import org.joml.Matrix4f;

public class class_918 {
    static final class_1091 TRIDENT_IN_HAND = new class_1091(new class_2960("trident_in_hand"), "inventory");
    private static final class_1091 TRIDENT = new class_1091(new class_2960("trident"), "inventory");
    private final class_763 field_4732 = new class_763(new class_1092());
    private final List<Drawn> drawn = new ArrayList<>();

    /** A model drawn for a stack, where and under which transform. */
    public record Drawn(class_1799 stack, class_811 context, class_1087 model, Matrix4f pose) {
    }

    public class_763 method_4012() {
        return field_4732;
    }

    /** The trident is held by its in-hand model, any other item by its own. */
    public class_1087 method_4019(class_1799 stack, class_1937 level, class_1309 entity, int seed) {
        // Only the trident is swapped; Minecraft also swaps the spyglass, and resolves the model's
        // overrides using level, entity and seed, all ignored here.
        return stack.method_31574(class_1802.field_8547) ? field_4732.method_3303().method_4742(TRIDENT_IN_HAND) : field_4732.method_3308(stack);
    }

    /** In the GUI, on the ground and framed, the trident is drawn by its flat model. */
    public void method_23179(class_1799 stack, class_811 context, boolean leftHand, class_4587 pose, class_4597 buffers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) {
            return;
        }
        if ((context == class_811.field_4317 || context == class_811.field_4318 || context == class_811.field_4319) && stack.method_31574(class_1802.field_8547)) {
            model = field_4732.method_3303().method_4742(TRIDENT);
        }
        if (!model.method_4713()) {
            // The pose is recorded as given; Minecraft first applies the model's transform for the
            // context and shifts by half a block before drawing.
            drawn.add(new Drawn(stack, context, model, pose.pose()));
        } else if (BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()) != null) {
            BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909()).render(stack, context, pose, buffers, light, overlay);
        }
    }

    public void method_23178(class_1799 stack, class_811 context, int light, int overlay, class_4587 pose, class_4597 buffers, class_1937 level, int seed) {
        method_23179(stack, context, false, pose, buffers, light, overlay, method_4019(stack, level, null, seed));
    }

    public List<Drawn> drawn() {
        return drawn;
    }
}
