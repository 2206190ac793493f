/*
 * Leaves that bone meal can use to produce a block underneath: when the space directly below is
 * air, fertilizing places a default-state lime block there, and every eligible use succeeds.
 */
package net.prideren.thaidelight.common.block.vegetations.lime;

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

public class LimeLeavesBlock extends class_2397 implements class_2256 {
    public LimeLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Only air below counts, so bone meal never replaces an existing block.
        return levelReader.method_8320(blockPos.method_10074()).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Flag 2 updates clients without causing neighbour updates.
        serverLevel.method_8652(blockPos.method_10074(), ModBlocks.LIME_BLOCK.get().method_9564(),2);
    }
}
