/*
 * A budding crop built on BuddingBushBlock, with an age from 0 to getMaxAge (2). It is placeable
 * only on RICH_SOIL_FARMLAND or class_2246.field_10362. Growing past the top age replaces it with
 * BUTTERFLY_PEA_BLOCK. Bone meal always applies: it adds 1 to 3 ages, and growth beyond 2 becomes
 * the starting VINE_AGE of the new vine.
 */
package net.prideren.thaidelight.common.block.vegetation;

import net.prideren.thaidelight.common.block.vegetations.butterfly_pea.ButterflyPeaVineBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import vectorwing.farmersdelight.common.block.BuddingBushBlock;

public class FabricBuddingButterflyPeaBlock extends BuddingBushBlock implements class_2256 {
    /**
     * Declares the range of values; getMaxAge caps growth at 2.
     */
    public static final class_2758 BUDDING_AGE = class_2741.field_12556;

    public FabricBuddingButterflyPeaBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10293));
    }

    @Override
    public class_2680 getPlant(class_1922 world, class_2338 pos) {
        // The same default state of BUDDING_BUTTERFLY_PEA_BLOCK is returned for any world or
        // position.
        return ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get().method_9564();
    }

    @Override
    public class_2758 getAgeProperty() {
        return BUDDING_AGE;
    }

    @Override
    public int getMaxAge() {
        return 2;
    }

    @Override
    public boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) {
        // Exact block match only. Any other soil, including other farmland blocks, is refused.
        return state.method_27852(vectorwing.farmersdelight.common.registry.ModBlocks.RICH_SOIL_FARMLAND.get()) || state.method_27852(class_2246.field_10362);
    }

    @Override
    public boolean canGrowPastMaxAge() {
        return true;
    }

    @Override
    public void growPastMaxAge(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Natural growth past age 2 places the vine's default state, so the budding age is not
        // carried over.
        level.method_8501(pos, ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(BUDDING_AGE);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Always fertilizable, whatever the age or side.
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        // Every bone meal use succeeds, with no random chance.
        return true;
    }


    protected int getBonemealAgeIncrease(class_1937 level) {
        // Inclusive range 1 to 3, drawn from the level's random rather than the random passed to
        // method_9652.
        return class_3532.method_15395(level.field_9229, 1, 3);
    }

    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 blockPos, class_2680 blockState) {
        int maxAge = this.getMaxAge();
        int age = this.getAge(blockState);
        // Capped at maxAge+2 = 4, which limits how far growth can carry into the vine.
        int ageGrowth = Math.min(age + this.getBonemealAgeIncrease(level), maxAge+2);
        if(ageGrowth <= maxAge){
            // For example, age 0 plus 2 gives 2, which stays budding at age 2.
            level.method_8501(blockPos,blockState.method_11657(BUDDING_AGE,ageGrowth));
        }else{
            // For example, age 1 plus 3 gives 4, so the vine age is 4-2-1 = 1. Age 2 plus 1 gives
            // 3, so the vine age is 0. The clamp keeps the result within 0 to 2.
            int remainingGrowth = class_3532.method_15340(ageGrowth-maxAge-1,0,2);
            level.method_8501(blockPos, ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564().method_11657(ButterflyPeaVineBlock.VINE_AGE,remainingGrowth));
        }
    }
}
