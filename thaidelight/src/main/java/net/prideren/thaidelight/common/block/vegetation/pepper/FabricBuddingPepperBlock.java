/*
 * Defines the young, budding stage of the pepper crop as a Farmer's Delight budding bush. It uses
 * ages 0 and 1 and accepts only two blocks as ground. Past its last age the block is swapped for
 * the full pepper crop block. A growth call through the bone meal hooks can push it over that
 * limit in one step, and the surplus carries into the pepper crop's age.
 */
package net.prideren.thaidelight.common.block.vegetation.pepper;

import net.prideren.thaidelight.common.block.vegetations.pepper.PepperCropBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import vectorwing.farmersdelight.common.block.BuddingBushBlock;

public class FabricBuddingPepperBlock extends BuddingBushBlock implements class_2256 {
    /**
     * Shared age property; getMaxAge below caps this block at ages 0 and 1.
     */
    public static final class_2758 PEPPER_AGE = class_2741.field_12521;

    public FabricBuddingPepperBlock(class_4970.class_2251 properties) {
        super(properties);
        // New budding peppers start at age 0.
        this.method_9590(this.field_10647.method_11664().method_11657(PEPPER_AGE, 0));
    }

    public class_2680 getPlant(class_1922 world, class_2338 pos) {
        // Looked up through the registry holder on every call and returned as the budding pepper
        // block's default state.
        return ModBlocks.BUDDING_PEPPER_CROP.get().method_9564();
    }

    public boolean method_9695(class_2680 pState, class_1922 pLevel, class_2338 pPos) {
        // Accepted ground is Farmer's Delight rich soil farmland or the block held in
        // class_2246.field_10362; anything else is rejected.
        return pState.method_27852(vectorwing.farmersdelight.common.registry.ModBlocks.RICH_SOIL_FARMLAND.get()) || pState.method_27852(class_2246.field_10362);
    }

    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 level, class_2338 currentPos, class_2338 facingPos) {
        return super.method_9559(state, facing, facingState, level, currentPos, facingPos);
    }

    public boolean canGrowPastMaxAge() {
        return true;
    }

    public void growPastMaxAge(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Hands over to the full crop: the budding block at pos becomes the pepper crop's default
        // state, so the budding age is not carried over.
        level.method_8501(pos, ModBlocks.PEPPER_CROP.get().method_9564());
    }

    public class_2758 getAgeProperty() {
        return PEPPER_AGE;
    }

    public int getMaxAge() {
        // Last budding age; the growth method below treats any higher total as overflow into the
        // pepper crop.
        return 1;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{PEPPER_AGE});
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClientSide) {
        return true;
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    protected int getBonemealAgeIncrease(class_1937 level) {
        // Picks 1 or 2 at random from the level's own random source, not the one passed to the
        // growth method.
        return class_3532.method_15395(level.field_9229, 1, 2);
    }

    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state) {
        int maxAge = this.getMaxAge();
        // With ages 0 to 1 and steps of 1 to 2, the sum is always between 1 and 3.
        int ageGrowth = Math.min(this.getAge(state) + this.getBonemealAgeIncrease(level), 7);
        // Example: age 0 plus a step of 1 gives 1, which fits, so the block only ages to 1.
        if (ageGrowth <= maxAge) {
            level.method_8501(pos, state.method_11657(PEPPER_AGE, ageGrowth));
        } else {
            // Growth beyond the budding stage carries over into the full pepper crop
            int remainingGrowth = ageGrowth - maxAge - 1;
            // The first age past maxAge is used up by the swap itself. Age 1 plus 2 gives 3,
            // remainingGrowth 3 - 1 - 1 = 1, and the pepper crop starts at age 1. Age 0 plus 2
            // gives 2 and lands at age 0.
            level.method_8501(pos, ModBlocks.PEPPER_CROP.get().method_9564().method_11657(PepperCropBlock.AGE, remainingGrowth));
        }
    }
}
