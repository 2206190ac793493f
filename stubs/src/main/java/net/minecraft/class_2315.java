// Stand-in for Minecraft's DispenserBlock (intermediary class_2315): fired on its scheduled tick, it dispenses its first stack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2315 extends class_2248 implements class_2343 {
    public static final class_2753 field_10918 = class_2753.method_11845("facing", class_2350.values());
    private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

    static {
        method_10009(class_1802.field_8469, new class_2357$17());
        method_10009(class_1802.field_8705, new class_2347() {
            /** The water empties in front; an empty bucket is left. */
            @Override
            protected class_1799 method_10135(class_2342 source, class_1799 stack) {
                return ((class_1755) stack.method_7909()).method_7731(null, source.method_10207(), source.front(), null)
                        ? new class_1799(class_1802.field_8550) : super.method_10135(source, stack);
            }
        });
    }

    public class_2315(class_4970.class_2251 properties) {
        super(properties);
    }

    public static void method_10009(class_1935 item, class_2357 behavior) {
        BEHAVIORS.put(item.method_8389(), behavior);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Minecraft's dispenser also has a triggered property; this one has only its facing.
        builder.method_11667(field_10918);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new class_2601(pos, state);
    }

    /** Runs the behaviour registered for the first stack held (by default one item drops); the slot keeps what it returns. */
    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        class_2601 dispenser = (class_2601) level.method_8321(pos);
        // With every slot empty this stub does nothing, while Minecraft's plays the dispenser's
        // failure sound.
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = dispenser.method_5438(slot);
            if (!stack.method_7960()) {
                class_2357 behavior = BEHAVIORS.getOrDefault(stack.method_7909(), new class_2347());
                dispenser.method_5447(slot, behavior.dispense(new class_2342(level, pos, state, dispenser), stack));
                return;
            }
        }
    }
}
