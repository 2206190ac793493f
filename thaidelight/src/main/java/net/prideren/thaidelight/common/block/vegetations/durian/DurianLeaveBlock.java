/*
 * Durian leaves that, through the class_2256 hooks, place a hanging DURIAN_FLOWER in the block
 * directly below when that block passes method_26215. The flower then handles its own growth into
 * a durian.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class DurianLeaveBlock extends class_2397 implements class_2256 {
    public DurianLeaveBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        return levelReader.method_8320(blockPos.method_10074()).method_26215();
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Always true, so the only gate is the check on the block below in method_9651.
        return true;
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // The flower is placed with HANGING set, so its support check looks at these leaves
        // directly above it.
        serverLevel.method_8652(blockPos.method_10074(), ModBlocks.DURIAN_FLOWER.get().method_9564().method_11657(DurianFlowerBlock.HANGING, true), 2);
    }
}
