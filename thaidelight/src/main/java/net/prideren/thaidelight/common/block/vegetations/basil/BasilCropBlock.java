/*
 * A basil crop with ages up to 3 that can be picked repeatedly. Using a ripe plant on the server
 * rolls one of two loot tables, chosen by whether the held item carries the platform's shears tag.
 * It spawns the results as item entities, plays a sound and drops the plant back to age 2 instead
 * of breaking it. Client calls and unripe plants fall through to the parent crop class, and each
 * growth step is a third of the parent's.
 */
package net.prideren.thaidelight.common.block.vegetations.basil;

import java.util.List;

import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_8567;

public class BasilCropBlock extends class_2302 {
    public static final class_2758 AGE = class_2741.field_12497;

    /**
     * Loot table ids fixed at construction: harvestLoot for any item without the shears tag,
     * including an empty hand, and shearsLoot for tagged items.
     */
    private final class_2960 harvestLoot;
    private final class_2960 shearsLoot;

    public BasilCropBlock(class_4970.class_2251 properties, class_2960 harvestLoot, class_2960 shearsLoot) {
        super(properties);
        this.harvestLoot = harvestLoot;
        this.shearsLoot = shearsLoot;
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Only the server rolls loot, and the casts to the server level below rely on this check.
        // Ripe means age equal to method_9827, which is 3.
        if (!level.field_9236 && blockState.method_11654(AGE) == this.method_9827()) {
            class_1799 itemStack = player.method_5998(interactionHand);
            // Both branches end with the same result; only the loot table differs.
            if (itemStack.method_31573(PlatformUtil.shearTag())) {
                this.drop(this.shearsLoot, (class_3218)level, itemStack, blockState, blockPos);
                return class_1269.field_5812;
            } else {
                this.drop(this.harvestLoot, (class_3218)level, itemStack, blockState, blockPos);
                return class_1269.field_5812;
            }
        } else {
            // Client calls and plants below age 3 get the parent's handling.
            return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
        }
    }

    // Rolls the given loot table, spawns the drops and resets the crop to age 2
    private void drop(class_2960 resourceLocation, class_3218 serverLevel, class_1799 itemStack, class_2680 blockState, class_2338 blockPos) {
        class_52 lootTable = serverLevel.method_8503().method_3857().getLootTable(resourceLocation);
        // Loot context holds the block state, the block's center as origin and the held stack as
        // tool, under the block loot context type.
        class_8567 params = new class_8567.class_8568(serverLevel)
                .method_51874(class_181.field_1224, blockState)
                .method_51874(class_181.field_24424, blockPos.method_46558())
                .method_51874(class_181.field_1229, itemStack)
                .method_51875(class_173.field_1172);
        List<class_1799> drops = lootTable.method_51878(params);

        for (class_1799 dropStack : drops) {
            // Each drop spawns at the block's minimum corner coordinates, not its center, with the
            // default pickup delay.
            class_1542 itemEntity = new class_1542(serverLevel, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), dropStack);
            itemEntity.method_6988();
            serverLevel.method_8649(itemEntity);
        }

        serverLevel.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
        // Flags 3 notify neighbors and send the change to clients. Resetting to age 2 against a
        // maximum of 3 leaves one growth step before the next harvest.
        serverLevel.method_8652(blockPos, blockState.method_11657(AGE, 2), 3);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{AGE});
    }

    protected class_2758 method_9824() {
        return AGE;
    }

    public int method_9827() {
        // Ripe age checked by the interaction above and used as the crop's maximum.
        return 3;
    }

    protected int method_9831(class_1937 level) {
        // Integer division of the parent's step: a step of 5 becomes 1, and any step below 3
        // becomes 0, so a growth call can leave the age unchanged.
        return super.method_9831(level) / 3;
    }
}
