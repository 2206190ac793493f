// Stand-in for Farmer's Delight's ConsumableItem: used up, it affects its consumer on the server and leaves its container.
package vectorwing.farmersdelight.common.item;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class ConsumableItem extends class_1792 {
    public ConsumableItem(class_1792.class_1793 properties) {
        super(properties);
    }

    /** Its own effects on the consumer first (on the server), then it is eaten, or else used up; the container is left in its place or given to the player. */
    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 consumer) {
        if (!level.field_9236) {
            this.affectConsumer(stack, level, consumer);
        }
        class_1799 container = new class_1799(method_7858());
        if (method_19263()) {
            super.method_7861(stack, level, consumer);
        } else {
            // Shrinks for any consumer, creative or not, and awards no stat, unlike Farmer's
            // Delight, which shrinks only a non-creative player's stack.
            stack.method_7934(1);
        }
        if (stack.method_7960()) {
            return container;
        }
        if (consumer instanceof class_1657 player && !container.method_7960()) {
            player.method_31548().method_7398(container);
        }
        return stack;
    }

    /** None of its own; subclasses add theirs. */
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
    }
}
