/*
 * Builds the Forge-side configured worldgen features for the mod's plants and trees and passes
 * each to a bootstrap context under a key from ModFeatures. The bootstrap method is one straight
 * sequence of independent calls. Patch features wrap inner placed features built with
 * PlacementUtils, and the vine feature takes a multiface growth configuration. Tree features take
 * configurations from ModFeatures factory methods or, for the lime tree, from an inline builder.
 * Bee variants differ from their plain twins only by a one-element decorator list, and a separate
 * factory rebuilds the wild pepper patch as a new object on each call.
 */
package net.prideren.thaidelight.common.registry.forge;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.MultifaceGrowthConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.BeehiveDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

import vectorwing.farmersdelight.common.registry.ModBiomeFeatures;
import vectorwing.farmersdelight.common.world.configuration.WildCropConfiguration;

/**
 * Holds no fields, and both methods are static. Each call constructs fresh configuration objects,
 * so nothing is shared between calls.
 */
public class ModFeaturesImpl {

    /**
     * Each ModFeatures key is passed once here, so a new feature needs both a key in ModFeatures
     * and one more call in this sequence. The order of calls only decides the order in which the
     * context receives the features.
     */
    public static void bootstrapConfiguredFeature(BootstapContext<ConfiguredFeature<?, ?>> bootstapContext) {
        // RandomPatchConfiguration makes 32 tries, spread up to 6 blocks horizontally and 3
        // vertically around the origin. Each try places the lime plant's block only where the
        // combined predicate holds, and that predicate checks the block one step in the down
        // direction against a one-entry block list.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_PATCH_LIME_BUSH,
                new ConfiguredFeature<>(
                        Feature.f_65763_,
                        new RandomPatchConfiguration(
                                32,
                                6,
                                3,
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ModBlocks.LIME_PLANT.get())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.f_190393_,
                                                BlockPredicate.m_224771_(Direction.DOWN.m_122436_(), List.of(Blocks.f_50440_)))
                                )
                        )
                )
        );

        // Uses the Farmer's Delight wild crop feature with the same 32, 6 and 3 as the lime patch,
        // followed by three placed features. The pepper crop's state and a second block's state
        // are each gated on the block below matching a tag. The third block is gated on a tag
        // check combined with a predicate tied to the up direction.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_PATCH_WILD_PEPPER,
                new ConfiguredFeature<>(
                        ModBiomeFeatures.WILD_CROP.get(),
                        new WildCropConfiguration(
                                32,
                                6,
                                3,
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(ModBlocks.WILD_PEPPER_CROP.get().m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.f_190393_,
                                                BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50034_.m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.f_190393_,
                                                BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50546_.m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.m_190410_(Direction.UP.m_122436_()),
                                                BlockPredicate.m_204677_(BlockTags.f_144274_)))
                        )
                )
        );

        // Repeats the wild pepper layout exactly, except that it makes 24 tries instead of 32 and
        // its first placed feature uses the wild basil block. The second and third placed features
        // are identical to the pepper ones.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_PATCH_WILD_BASIL,
                new ConfiguredFeature<>(
                        ModBiomeFeatures.WILD_CROP.get(),
                        new WildCropConfiguration(
                                24,
                                6,
                                3,
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(ModBlocks.WILD_BASIL.get().m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.f_190393_,
                                                BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50034_.m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.f_190393_,
                                                BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),
                                PlacementUtils.m_206498_(
                                        Feature.f_65741_,
                                        new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50546_.m_49966_())),
                                        BlockPredicate.m_190404_(
                                                BlockPredicate.m_190410_(Direction.UP.m_122436_()),
                                                BlockPredicate.m_204677_(BlockTags.f_144274_)))
                        )
                )
        );

        // The wall block is cast to MultifaceBlock, so it must extend that class or this line
        // throws ClassCastException. Search range is 20, the three booleans allow floor, ceiling
        // and wall placement, and 0.5 is the spreading chance. Growth is limited to eight blocks
        // from the Blocks class plus the durian, mango and coconut logs.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_BUTTERFLY_PEA,
                new ConfiguredFeature<>(
                        Feature.f_225026_,
                        new MultifaceGrowthConfiguration(
                                (MultifaceBlock) ModBlocks.BUTTERFLY_PEA_WALL.get(),
                                20,
                                true,
                                true,
                                true,
                                0.5F,
                                HolderSet.m_205806_(Block::m_204297_, Blocks.f_49999_, Blocks.f_50001_, Blocks.f_50000_, Blocks.f_50003_, Blocks.f_50004_, Blocks.f_50002_, Blocks.f_271170_, Blocks.f_220832_, ModBlocks.DURIAN_LOG.get(), ModBlocks.MANGO_LOG.get(), ModBlocks.COCONUT_LOG.get()))
                )
        );


        // Every tree entry uses the same Feature constant with a configuration built from a
        // ModFeatures factory; the empty decorator list gives the plain short durian tree.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_DURIAN_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createShortDurianTree(List.of()).m_68251_()
                )
        );

        // A BeehiveDecorator with probability 0.05 adds a beehive to about one generated tree in
        // twenty.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_DURAIN_TREE_BEE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createShortDurianTree(List.of(new BeehiveDecorator(0.05F))).m_68251_()
                )
        );

        // Tall durian tree from the tall factory, with no decorators.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_TALL_DURIAN_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createTallDurianTree(List.of()).m_68251_()
                )
        );

        // Tall durian variant with the same 0.05 beehive chance as the short one.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_TALL_DURIAN_TREE_BEE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createTallDurianTree(List.of(new BeehiveDecorator(0.05F))).m_68251_()
                )
        );

        // Built inline rather than by a ModFeatures factory, with the trunk from a Blocks constant
        // and foliage from the durian block. StraightTrunkPlacer(4, 2, 0) gives 4 plus a random 0
        // to 2 plus 0, so trunks of 4 to 6 blocks. The foliage blob has radius 2, offset 0 and
        // height 3. TwoLayersFeatureSize(1, 0, 1) asks for clearance 0 below height 1 and 1 from
        // there up.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_LIME_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        new TreeConfiguration.TreeConfigurationBuilder(
                                BlockStateProvider.m_191382_(Blocks.f_49999_),
                                new StraightTrunkPlacer(4, 2, 0),
                                BlockStateProvider.m_191382_(ModBlocks.DURIAN_BLOCK.get()),
                                new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3),
                                new TwoLayersFeatureSize(1, 0, 1)
                        ).m_68244_().m_68251_()
                )
        );

        // Mango tree with no decorators.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_MANGO_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createMangoTree(List.of()).m_68251_()
                )
        );

        // Mango variant with the 0.05 beehive chance.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_MANGO_TREE_BEE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createMangoTree(List.of(new BeehiveDecorator(0.05F))).m_68251_()
                )
        );

        // Fancy mango tree, from its own ModFeatures factory, with no decorators.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_FANCY_MANGO_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createFancyMangoTree(List.of()).m_68251_()
                )
        );

        // Fancy mango variant with the 0.05 beehive chance.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_FANCY_MANGO_TREE_BEE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createFancyMangoTree(List.of(new BeehiveDecorator(0.05F))).m_68251_()
                )
        );

        // Coconut tree with no decorators.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_COCONUT_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createCoconutTree(List.of()).m_68251_()
                )
        );

        // Coconut variant with the 0.05 beehive chance.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_COCONUT_TREE_BEE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createCoconutTree(List.of(new BeehiveDecorator(0.05F))).m_68251_()
                )
        );

        // Papaya is the only tree here without a beehive variant, and it is the last entry in the
        // sequence.
        bootstapContext.m_255272_(
                ModFeatures.FEATURE_PAPAYA_TREE,
                new ConfiguredFeature<>(
                        Feature.f_65760_,
                        ModFeatures.createPapayaTree(List.of()).m_68251_()
                )
        );
    }

    /**
     * Returns a raw ConfiguredFeature, so callers get no generic checks on the feature and
     * configuration types. Each call builds new objects whose settings match the wild pepper entry
     * in the bootstrap method. Editing one does not change the other, so both must be edited
     * together to stay in step.
     */
    public static ConfiguredFeature createPatchWildPepper() {
return new ConfiguredFeature<>(
            ModBiomeFeatures.WILD_CROP.get(),
            new WildCropConfiguration(
                    32,
                    6,
                    3,
                    PlacementUtils.m_206498_(
                            Feature.f_65741_,
                            new SimpleBlockConfiguration(BlockStateProvider.m_191384_(ModBlocks.WILD_PEPPER_CROP.get().m_49966_())),
                            BlockPredicate.m_190404_(
                                    BlockPredicate.f_190393_,
                                    BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),

                    PlacementUtils.m_206498_(
                            Feature.f_65741_,
                            new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50034_.m_49966_())),
                            BlockPredicate.m_190404_(
                                    BlockPredicate.f_190393_,
                                    BlockPredicate.m_224768_(Direction.DOWN.m_122436_(), BlockTags.f_144274_))),
                    PlacementUtils.m_206498_(
                            Feature.f_65741_,
                            new SimpleBlockConfiguration(BlockStateProvider.m_191384_(Blocks.f_50546_.m_49966_())),
                            BlockPredicate.m_190404_(
                                    BlockPredicate.m_190410_(Direction.UP.m_122436_()),
                                    BlockPredicate.m_204677_(BlockTags.f_144274_)))
            )
    );
    }
}
