/*
 * Same override as CoconutTreeGrower, but it returns the one papaya key for every call.
 */
package net.prideren.thaidelight.common.world.trees;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.class_2647;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5819;

/**
 * Grows the papaya tree, which has no bee variant.
 */
public class PapayaTreeGrower extends class_2647 {
    @Override
    protected class_5321<class_2975<?, ?>> method_11430(class_5819 randomSource, boolean hasFlowers) {
        // Ignores both the random source and hasFlowers, since ModFeaturesImpl registers only a
        // plain papaya build.
        return ModFeatures.FEATURE_PAPAYA_TREE;
    }
}
