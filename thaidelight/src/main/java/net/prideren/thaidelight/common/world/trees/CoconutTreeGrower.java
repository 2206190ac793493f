/*
 * Overrides method_11430 of class_2647 to return one of two ModFeatures keys.
 */
package net.prideren.thaidelight.common.world.trees;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

/**
 * Grows the coconut tree; with flowers near, the one that may carry a beehive.
 */
public class CoconutTreeGrower extends class_2647 {
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 randomSource, boolean hasFlowers) {
        // The random source is unused and the flag alone decides. True gives
        // FEATURE_COCONUT_TREE_BEE, the build ModFeaturesImpl makes with a 0.05 class_4659
        // decorator; false gives the plain one.
        return hasFlowers ? ModFeatures.FEATURE_COCONUT_TREE_BEE : ModFeatures.FEATURE_COCONUT_TREE;
    }
}
