/*
 * Fills the class_7891 context with five tree entries. Each call binds a ModFeatures key to a
 * class_2975 made from class_3031.field_24134 and a builder from ModFeatures, which method_23445
 * finishes. The decorator list handed to the builder is the only thing that differs between a
 * tree's plain and bee builds.
 */
package net.prideren.thaidelight.common.registry.fabric;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_4659;
import net.minecraft.class_7891;

public class ModFeaturesImpl {
    /**
     * The coconut and durian trees in two builds: a plain one, and one with a beehive decorator at
     * 0.05. The papaya tree has no bee build.
     */
    public static void bootstrapConfiguredFeature(class_7891<class_2975<?, ?>> context) {
        context.method_46838(ModFeatures.FEATURE_COCONUT_TREE, new class_2975<>(class_3031.field_24134, ModFeatures.createCoconutTree(List.of()).method_23445()));
        // Same createCoconutTree call as the plain build, except that the list holds one
        // class_4659.
        context.method_46838(ModFeatures.FEATURE_COCONUT_TREE_BEE, new class_2975<>(class_3031.field_24134, ModFeatures.createCoconutTree(List.of(new class_4659(0.05F))).method_23445()));
        context.method_46838(ModFeatures.FEATURE_DURIAN_TREE, new class_2975<>(class_3031.field_24134, ModFeatures.createShortDurianTree(List.of()).method_23445()));
        context.method_46838(ModFeatures.FEATURE_DURAIN_TREE_BEE, new class_2975<>(class_3031.field_24134, ModFeatures.createShortDurianTree(List.of(new class_4659(0.05F))).method_23445()));
        // createPapayaTree only ever gets the empty list, which matches PapayaTreeGrower always
        // asking for FEATURE_PAPAYA_TREE.
        context.method_46838(ModFeatures.FEATURE_PAPAYA_TREE, new class_2975<>(class_3031.field_24134, ModFeatures.createPapayaTree(List.of()).method_23445()));
    }
}
