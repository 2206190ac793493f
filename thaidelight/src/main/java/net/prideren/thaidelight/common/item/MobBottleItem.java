/*
 * Releases a stored mob from a bottle onto a block. method_7884 picks the space next to the
 * clicked face. When field_9236 is false, it builds a new entity of the supplied type there, lets
 * a Bottled mob read the held stack, and adds the entity to the level. Then, on both sides, it
 * plays the stored sound and swaps the held stack through class_5328.method_30012 for a glass
 * bottle.
 */
package net.prideren.thaidelight.common.item;

import java.util.function.Supplier;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5328;

/**
 * A bottle holding a mob. Used on a block, it lets the mob out at the face clicked, plays its sound
 * and leaves a glass bottle.
 */
public class MobBottleItem extends class_1792 {
    /**
     * Resolved on use, so the item can be made before the entity types are registered.
     */
    private final Supplier<? extends class_1299<?>> entityType;
    private final class_3414 sound;

    public MobBottleItem(Supplier<? extends class_1299<?>> entityType, class_3414 sound, class_1792.class_1793 properties) {
        super(properties);
        this.entityType = entityType;
        this.sound = sound;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        // The clicked block is moved one step along the clicked face, so the mob lands in the open
        // space against that face and not inside the block that was clicked.
        class_2338 blockPos = context.method_8037().method_10093(context.method_8038());
        class_1799 itemStack = context.method_8041();
        if (!level.field_9236) {
            class_1297 entity = this.entityType.get().method_5883(level);
            // Centred on x and z but kept at the block's floor: block (3, 64, -2) gives (3.5,
            // 64.0, -1.5).
            entity.method_5814(blockPos.method_10263() + 0.5D, blockPos.method_10264(), blockPos.method_10260() + 0.5D);
            // A mob that does not implement Bottled comes out with only the state of a freshly
            // made entity.
            if (entity instanceof Bottled bottled) {
                // Read before method_8649, so the mob is added to the level already carrying the
                // bottle's data.
                bottled.loadFromBottle(itemStack);
            }
            level.method_8649(entity);
        }
        class_1657 player = context.method_8036();
        level.method_8396(player, blockPos, this.sound, class_3419.field_15254, 1.0F, 1.0F);
        // The same hand gets whatever method_30012 returns, given the old stack, the player and
        // one new glass bottle stack.
        player.method_6122(context.method_20287(), class_5328.method_30012(itemStack, player, new class_1799(class_1802.field_8469)));
        return class_1269.method_29236(level.field_9236);
    }

    /**
     * A mob that reads what its bottle holds when let out.
     */
    public interface Bottled {
        void loadFromBottle(class_1799 bottle);
    }
}
