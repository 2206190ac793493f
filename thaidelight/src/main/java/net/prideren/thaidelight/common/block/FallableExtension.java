/*
 * Declares two hooks for a falling block, each given the level, the block's own state, the state
 * below and the position below, and each returning a boolean.
 */
package net.prideren.thaidelight.common.block;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public interface FallableExtension {

    boolean checkFallenOnBlock(class_1937 level, class_2680 blockState, class_2680 blockStateBelow, class_2338 belowBlockPos);
    boolean onLandOnBlock(class_1937 level, class_2680 blockState, class_2680 blockStateBelow, class_2338 belowBlockPos);
}
