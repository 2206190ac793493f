/*
 * Mango leaves that, when bone-mealed, place an unripe hanging mango with a random horizontal
 * facing directly beneath them. Bone meal is valid only while that block is air, and it then
 * always succeeds.
 */
package net.prideren.thaidelight.common.block.vegetations.mango;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1937;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class MangoLeavesBlock extends class_2397 implements class_2256 {

    public MangoLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Air below is required because the new fruit is written into that position.
        return levelReader.method_8320(blockPos.method_10074()).method_26215();
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Flag 2 notifies clients without neighbour updates; the fruit starts at age 0 and then
        // ripens by its own random ticks.
        serverLevel.method_8652(blockPos.method_10074(),
                ModBlocks.HANGING_MANGO_BLOCK.get().method_9564().method_11657(HangingMangoBlock.AGE,0)
                        .method_11657(HangingMangoBlock.FACING, class_2350.class_2353.field_11062.method_10183(randomSource)),2);
    }
}
