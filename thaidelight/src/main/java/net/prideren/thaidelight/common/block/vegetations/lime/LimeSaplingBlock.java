/*
 * Lime sapling that turns into a two-block lime bush at age 0, with grow doing the conversion and
 * canGrow guarding it. It grows either by bone meal or on a one-in-five random tick when light
 * above it is at least 9. grow itself also needs light of at least 8 at the sapling and an empty
 * block above.
 */
package net.prideren.thaidelight.common.block.vegetations.lime;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class LimeSaplingBlock extends class_2261 implements class_2256 {
    /**
     * Shape is 10 wide and 8 tall, centred in the block.
     */
    private static final class_265 SAPLING_SHAPE = class_2248.method_9541(3.0,0.0, 3.0, 13.0, 8.0, 13.0);

    public LimeSaplingBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return SAPLING_SHAPE;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        this.grow(serverLevel,blockPos);
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Random-tick growth checks light at the block above, while canGrow checks the sapling's
        // own position, so both thresholds must pass.
        if (randomSource.method_43048(5) == 0&& serverLevel.method_22335(blockPos.method_10084(), 0) >= 9) {
            this.grow(serverLevel, blockPos);
        }
    }

    public boolean canGrow(class_4538 levelReader, class_2338 blockPos){
        // Air above is required because the bush's upper half is written there; bone meal validity
        // uses the same test, so bone meal is refused while blocked.
        return levelReader.method_22335(blockPos,0)>=8 && levelReader.method_8320(blockPos.method_10084()).method_26215();
    }

    public void grow(class_3218 serverLevel, class_2338 blockPos) {
        if(canGrow(serverLevel,blockPos)){
            class_2680 blockState = ModBlocks.LIME_PLANT.get().method_9564().method_11657(LimePlantBlock.AGE,0);
            // Lower half is set with flag 2 first, then the upper half with flag 3, water copied
            // from the sapling's position, so neighbour updates see a complete bush.
            serverLevel.method_8652(blockPos,blockState.method_11657(LimePlantBlock.field_10929,class_2756.field_12607),2);
            serverLevel.method_8652(blockPos.method_10084(),class_2320.method_37458(serverLevel,blockPos,blockState.method_11657(LimePlantBlock.field_10929,class_2756.field_12609)),3);
        }
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        return canGrow(levelReader, blockPos);
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

}
