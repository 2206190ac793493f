package net.prideren.thaidelight.common.registry;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.List;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.fabric.ModFeaturesImpl;
import net.minecraft.class_2975;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_5140;
import net.minecraft.class_5204;
import net.minecraft.class_5321;
import net.minecraft.class_6016;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModFeatures {
    public static final class_5321<class_2975<?, ?>> FEATURE_COCONUT_TREE = key("feature_coconut_tree");
    public static final class_5321<class_2975<?, ?>> FEATURE_COCONUT_TREE_BEE = key("feature_coconut_tree_bee");
    public static final class_5321<class_2975<?, ?>> FEATURE_PAPAYA_TREE = key("feature_papaya_tree");

    /**
     * A straight COCONUT_LOG trunk, 6 to 8 blocks tall, with BUDDING_COCONUT_LEAF as its foliage.
     */
    public static class_4643.class_4644 createCoconutTree(List<class_4662> decorators) {
        return new class_4643.class_4644(
                class_4651.method_38432(ModBlocks.COCONUT_LOG.get()),
                new class_5140(6, 2, 0),
                class_4651.method_38432(ModBlocks.BUDDING_COCONUT_LEAF.get()),
                new class_4646(class_6016.method_34998(1), class_6016.method_34998(0), 1),
                new class_5204(1, 0, 1)
        ).method_27376(decorators);
    }

    /**
     * Architectury swaps this body for the platform implementation at build time.
     */
    @ExpectPlatform
    public static void bootstrapConfiguredFeature(class_7891<class_2975<?, ?>> context) {
        ModFeaturesImpl.bootstrapConfiguredFeature(context);
    }

    private static class_5321<class_2975<?, ?>> key(String name) {
        return class_5321.method_29179(class_7924.field_41239, ThaiDelightCommon.modid(name));
    }
}
