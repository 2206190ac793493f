/*
 * Supplies the tree side of world generation: two placer types registered through their own
 * registries, keys for five configured features, and three builders that pair a log with leaves.
 * Each builder returns a configuration builder already given the caller's decorator list, so one
 * tree shape can be used with or without decorations. init() registers only the placer types. The
 * keys name features but register nothing, and bootstrapConfiguredFeature passes its context to
 * the platform code.
 */
package net.prideren.thaidelight.common.registry;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.List;
import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.fabric.ModFeaturesImpl;
import net.prideren.thaidelight.common.world.feature.DurianTreeFoliagePlacer;
import net.prideren.thaidelight.common.world.feature.LimeTreeTrunkPlacer;
import net.prideren.thaidelight.mixin.accessor.feature.FoliagePlacerTypeAccessor;
import net.prideren.thaidelight.mixin.accessor.feature.TrunkPlacerTypeAccessor;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_4643;
import net.minecraft.class_4646;
import net.minecraft.class_4648;
import net.minecraft.class_4651;
import net.minecraft.class_4662;
import net.minecraft.class_5140;
import net.minecraft.class_5142;
import net.minecraft.class_5204;
import net.minecraft.class_5321;
import net.minecraft.class_6016;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModFeatures {
    /**
     * Both registries take keys built from raw ids instead of class_7924 constants, under the same
     * literal namespace as the block and entity registries.
     */
    public static final ResourceRegistry<class_4648<?>> FOLIAGE_PLACER_TYPES = ResourceRegistry.create(class_5321.method_29180(new class_2960("worldgen/foliage_placer_type")), "muffins_thaidelight");
    public static final ResourceRegistry<class_5142<?>> TRUNK_PLACER_TYPES = ResourceRegistry.create(class_5321.method_29180(new class_2960("worldgen/trunk_placer_type")), "muffins_thaidelight");

    /**
     * Each placer type is made from its placer's CODEC.codec() through an accessor's init: the
     * foliage one by FoliagePlacerTypeAccessor and the trunk one by TrunkPlacerTypeAccessor.
     */
    public static final Supplier<class_4648<DurianTreeFoliagePlacer>> DURIAN_FOLIAGE_PLACER = FOLIAGE_PLACER_TYPES.register("durian_foliage_placer", () -> FoliagePlacerTypeAccessor.init(DurianTreeFoliagePlacer.CODEC.codec()));
    public static final Supplier<class_5142<LimeTreeTrunkPlacer>> LIME_TRUNK_PLACER = TRUNK_PLACER_TYPES.register("lime_trunk_placer", () -> TrunkPlacerTypeAccessor.init(LimeTreeTrunkPlacer.CODEC.codec()));

    public static final class_5321<class_2975<?, ?>> FEATURE_COCONUT_TREE = key("feature_coconut_tree");
    public static final class_5321<class_2975<?, ?>> FEATURE_COCONUT_TREE_BEE = key("feature_coconut_tree_bee");
    public static final class_5321<class_2975<?, ?>> FEATURE_PAPAYA_TREE = key("feature_papaya_tree");
    public static final class_5321<class_2975<?, ?>> FEATURE_DURIAN_TREE = key("feature_durian_tree");
    /**
     * The field and its id both read "feature_durain_tree_bee"; anything that looks this feature
     * up must use that exact spelling.
     */
    public static final class_5321<class_2975<?, ?>> FEATURE_DURAIN_TREE_BEE = key("feature_durain_tree_bee");

    /**
     * A straight COCONUT_LOG trunk, 6 to 8 blocks tall, with BUDDING_COCONUT_LEAF as its foliage.
     */
    public static class_4643.class_4644 createCoconutTree(List<class_4662> decorators) {
        // All three builders end with the same class_5204(1, 0, 1) and method_27376 step, so they
        // differ only in blocks, trunk numbers and foliage placer.
        return new class_4643.class_4644(
                class_4651.method_38432(ModBlocks.COCONUT_LOG.get()),
                new class_5140(6, 2, 0),
                class_4651.method_38432(ModBlocks.BUDDING_COCONUT_LEAF.get()),
                new class_4646(class_6016.method_34998(1), class_6016.method_34998(0), 1),
                new class_5204(1, 0, 1)
        ).method_27376(decorators);
    }

    /**
     * A straight DURIAN_LOG trunk, 5 or 6 blocks tall, with DURIAN_LEAVES in the DurianTreeFoliagePlacer's
     * three rows of radius 2.
     */
    public static class_4643.class_4644 createShortDurianTree(List<class_4662> decorators) {
        return new class_4643.class_4644(
                class_4651.method_38432(ModBlocks.DURIAN_LOG.get()),
                new class_5140(5, 1, 0),
                class_4651.method_38432(ModBlocks.DURIAN_LEAVES.get()),
                new DurianTreeFoliagePlacer(class_6016.method_34998(2), class_6016.method_34998(0), 0.3F, 0.5F),
                new class_5204(1, 0, 1)
        ).method_27376(decorators);
    }

    /**
     * A straight PAPAYA_LOG trunk, 4 or 5 blocks tall, with PAPAYA_LEAVES at its top.
     */
    public static class_4643.class_4644 createPapayaTree(List<class_4662> decorators) {
        // Foliage arguments match createCoconutTree exactly; papaya differs in log, leaves and the
        // shorter trunk.
        return new class_4643.class_4644(
                class_4651.method_38432(ModBlocks.PAPAYA_LOG.get()),
                new class_5140(4, 1, 0),
                class_4651.method_38432(ModBlocks.PAPAYA_LEAVES.get()),
                new class_4646(class_6016.method_34998(1), class_6016.method_34998(0), 1),
                new class_5204(1, 0, 1)
        ).method_27376(decorators);
    }

    /**
     * Registers the placer types.
     */
    public static void init() {
        FOLIAGE_PLACER_TYPES.init();
        TRUNK_PLACER_TYPES.init();
    }

    /**
     * Architectury swaps this body for the platform implementation at build time.
     */
    @ExpectPlatform
    public static void bootstrapConfiguredFeature(class_7891<class_2975<?, ?>> context) {
        ModFeaturesImpl.bootstrapConfiguredFeature(context);
    }

    private static class_5321<class_2975<?, ?>> key(String name) {
        // Every key lives in class_7924.field_41239 with its id from ThaiDelightCommon.modid, so
        // key("feature_papaya_tree") gives an id in the mod's namespace.
        return class_5321.method_29179(class_7924.field_41239, ThaiDelightCommon.modid(name));
    }
}
