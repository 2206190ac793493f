/*
 * Declares every block of the mod in one ResourceRegistry. Each entry pairs a registry name with a
 * lambda that builds the block, and the rest of the code holds the returned Supplier rather than a
 * block. init() passes the whole set to BLOCKS.init(); PAPAYA_SET_TYPE alone is registered
 * directly when the class loads. Blocks are grouped by plant or use. Most start from the settings
 * chain class_4970.class_2251.method_9637(), with method_9634 and method_9640 added per block;
 * others copy another block's settings through method_9630.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.block.SackBlock;
import net.prideren.thaidelight.common.block.cauldron.CoconutCauldron;
import net.prideren.thaidelight.common.block.cauldron.CoconutMilkCauldron;
import net.prideren.thaidelight.common.block.cauldron.FermentedFishCauldronBlock;
import net.prideren.thaidelight.common.block.feast.CoconutPieBlock;
import net.prideren.thaidelight.common.block.feast.CrabFriedRiceFeastBlock;
import net.prideren.thaidelight.common.block.feast.DurianSliceFeastBlock;
import net.prideren.thaidelight.common.block.feast.LarbFeastBlock;
import net.prideren.thaidelight.common.block.feast.PineappleFriedRiceFeastBlock;
import net.prideren.thaidelight.common.block.feast.SomtamFeastBlock;
import net.prideren.thaidelight.common.block.animals.CrabEggBlock;
import net.prideren.thaidelight.common.block.util.ModSaplingBlock;
import net.prideren.thaidelight.common.block.stations.MortarBlock;
import net.prideren.thaidelight.common.block.util.ModDoorBlock;
import net.prideren.thaidelight.common.block.util.ModPressurePlateBlock;
import net.prideren.thaidelight.common.block.util.ModStairBlock;
import net.prideren.thaidelight.common.block.util.ModTrapDoorBlock;
import net.prideren.thaidelight.common.block.vegetation.FabricBuddingButterflyPeaBlock;
import net.prideren.thaidelight.common.block.vegetation.pepper.FabricBuddingPepperBlock;
import net.prideren.thaidelight.common.block.vegetations.basil.BasilCropBlock;
import net.prideren.thaidelight.common.block.vegetations.butterfly_pea.ButterflyPeaVineBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.BuddingCoconutLeafBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.BundledCoconutLeafBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutLeafBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutLeafEndBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutSaplingBlock;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutSaplingCropBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.CandleDurianCakeBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianCakeBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianFlowerBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianLeaveBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.HangingDurianBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.SmallDurianBlock;
import net.prideren.thaidelight.common.block.vegetations.lime.LimeCropBlock;
import net.prideren.thaidelight.common.block.vegetations.lime.LimeLeavesBlock;
import net.prideren.thaidelight.common.block.vegetations.lime.LimePlantBlock;
import net.prideren.thaidelight.common.block.vegetations.lime.LimeSaplingBlock;
import net.prideren.thaidelight.common.block.vegetations.mango.HangingMangoBlock;
import net.prideren.thaidelight.common.block.vegetations.mango.MangoLeavesBlock;
import net.prideren.thaidelight.common.block.vegetations.mango.StackableMangoBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.BuddingPapayaFlowerBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaCropBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaFlowerBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLeavesBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLeavesStemBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLogBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.WallPapayaFlowerBlock;
import net.prideren.thaidelight.common.block.vegetations.papaya.WallPapayaLeavesBlock;
import net.prideren.thaidelight.common.block.vegetations.pepper.PepperCropBlock;
import net.prideren.thaidelight.common.world.trees.PapayaTreeGrower;
import net.prideren.thaidelight.mixin.accessor.block.BlockSetTypeAccessor;
import net.prideren.thaidelight.mixin.accessor.block.BlocksAccessor;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import vectorwing.farmersdelight.common.block.PieBlock;

public class ModBlocks {
    /**
     * Built from class_7924.field_41254 and the literal "muffins_thaidelight". ModEntityTypes and
     * ModFeatures repeat the same literal, so a rename has to change each of them.
     */
    public static final ResourceRegistry<class_2248> BLOCKS = ResourceRegistry.create(class_7924.field_41254, "muffins_thaidelight");

    /**
     * The sack, durian block and mortar take only the base settings chain, with nothing added.
     */
    public static final Supplier<class_2248> SACK = BLOCKS.register("sack", () -> new SackBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> DURIAN_BLOCK = BLOCKS.register("durian_block", () -> new DurianBlock(class_4970.class_2251.method_9637()));

    public static final Supplier<class_2248> MORTAR = BLOCKS.register("mortar", () -> new MortarBlock(class_4970.class_2251.method_9637()));

    /**
     * From here down the chain varies per block. Crops, vines, saplings and the papaya leaves and
     * flowers add method_9634. The saplings, the lime plant, the budding and hanging blocks and
     * the durian flower add method_9640. Copying one of these lines means copying its exact chain
     * too.
     */
    public static final Supplier<class_2248> PEPPER_CROP = BLOCKS.register("pepper_crop", () -> new PepperCropBlock(class_4970.class_2251.method_9637().method_9634()));
    /**
     * Same chain as PEPPER_CROP but a separate class, FabricBuddingPepperBlock.
     */
    public static final Supplier<class_2248> BUDDING_PEPPER_CROP = BLOCKS.register("budding_pepper_crop", () -> new FabricBuddingPepperBlock(class_4970.class_2251.method_9637().method_9634()));
    /**
     * The same ModLootTables.BASIL_HARVEST is passed for both of BasilCropBlock's table arguments.
     */
    public static final Supplier<class_2248> BASIL_CROP = BLOCKS.register("basil_crop", () -> new BasilCropBlock(class_4970.class_2251.method_9637().method_9634(), ModLootTables.BASIL_HARVEST, ModLootTables.BASIL_HARVEST));
    /**
     * A no-argument constructor reference, so this block's settings are fixed inside
     * FabricBuddingButterflyPeaBlock rather than here. The feasts and CoconutPieBlock below are
     * built the same way.
     */
    public static final Supplier<class_2248> BUDDING_BUTTERFLY_PEA_BLOCK = BLOCKS.register("budding_butterfly_pea_block", FabricBuddingButterflyPeaBlock::new);
    /**
     * Unlike its budding form, the vine gets its settings here: the base chain plus method_9634.
     */
    public static final Supplier<class_2248> BUTTERFLY_PEA_BLOCK = BLOCKS.register("butterfly_pea_block", () -> new ButterflyPeaVineBlock(class_4970.class_2251.method_9637().method_9634()));

    public static final Supplier<class_2248> LIME_SAPLING = BLOCKS.register("lime_sapling", () -> new LimeSaplingBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    public static final Supplier<class_2248> LIME_PLANT = BLOCKS.register("lime_plant", () -> new LimePlantBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    /**
     * Lime leaves take the base chain only, unlike the sapling and plant above them.
     */
    public static final Supplier<class_2248> LIME_LEAVES = BLOCKS.register("lime_leaves", () -> new LimeLeavesBlock(class_4970.class_2251.method_9637()));
    /**
     * The lime crop adds method_9634 but not method_9640, unlike the lime sapling and plant.
     */
    public static final Supplier<class_2248> LIME_CROP = BLOCKS.register("lime_crop", () -> new LimeCropBlock(class_4970.class_2251.method_9637().method_9634()));
    /**
     * Grown under lime leaves by bone meal.
     */
    public static final Supplier<class_2248> LIME_BLOCK = BLOCKS.register("lime_block", () -> new class_2248(class_4970.class_2251.method_9637()));

    /**
     * Each feast block is made by its own class's no-argument constructor, so its settings and
     * servings live in that class.
     */
    public static final Supplier<class_2248> CRAB_FRIED_RICE_FEAST = BLOCKS.register("crab_fried_rice_feast", CrabFriedRiceFeastBlock::new);
    public static final Supplier<class_2248> DURIAN_SLICE_FEAST = BLOCKS.register("durian_slice_feast", DurianSliceFeastBlock::new);
    public static final Supplier<class_2248> LARB_FEAST = BLOCKS.register("larb_feast", LarbFeastBlock::new);
    public static final Supplier<class_2248> PINEAPPLE_FRIED_RICE_FEAST = BLOCKS.register("pineapple_fried_rice_feast", PineappleFriedRiceFeastBlock::new);
    public static final Supplier<class_2248> SOMTAM_FEAST = BLOCKS.register("somtam_feast", SomtamFeastBlock::new);
    /**
     * CoconutPieBlock builds its own settings. HONEY_COCONUT_PIE, just below, is a
     * vectorwing.farmersdelight PieBlock given settings copied from class_2246.field_10183.
     */
    public static final Supplier<class_2248> COCONUT_PIE = BLOCKS.register("coconut_pie", CoconutPieBlock::new);
    /**
     * Made only from the coconut pie with a honey bottle; serves the same slice.
     */
    public static final Supplier<class_2248> HONEY_COCONUT_PIE = BLOCKS.register("honey_coconut_pie", () -> new PieBlock(class_4970.class_2251.method_9630(class_2246.field_10183), ModItems.COCONUT_PIE_SLICE));

    /**
     * Laid by a flower crab; it has no block item.
     */
    public static final Supplier<class_2248> CRAB_EGG = BLOCKS.register("crab_egg", () -> new CrabEggBlock(class_4970.class_2251.method_9637()));

    /**
     * Only this one reacts to an axe, and becomes STRIPPED_COCONUT.
     */
    public static final Supplier<class_2248> COCONUT = BLOCKS.register("coconut", () -> new CoconutBlock(class_4970.class_2251.method_9637()));
    /**
     * Same class and same settings as COCONUT, so whatever sets the two apart is decided inside
     * CoconutBlock.
     */
    public static final Supplier<class_2248> STRIPPED_COCONUT = BLOCKS.register("stripped_coconut", () -> new CoconutBlock(class_4970.class_2251.method_9637()));
    /**
     * The coconut sapling crop and sapling share one chain, method_9634 then method_9640, but are
     * separate block classes.
     */
    public static final Supplier<class_2248> COCONUT_SAPLING_CROP = BLOCKS.register("coconut_sapling_crop", () -> new CoconutSaplingCropBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    public static final Supplier<class_2248> COCONUT_SAPLING = BLOCKS.register("coconut_sapling", () -> new CoconutSaplingBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    /**
     * A plain class_2465 with no mod subclass. The stripped papaya log and both papaya woods below
     * are the same kind, while PAPAYA_LOG gets PapayaLogBlock.
     */
    public static final Supplier<class_2248> COCONUT_LOG = BLOCKS.register("coconut_log", () -> new class_2465(class_4970.class_2251.method_9637()));
    /**
     * The budding leaf adds method_9640 without method_9634.
     */
    public static final Supplier<class_2248> BUDDING_COCONUT_LEAF = BLOCKS.register("budding_coconut_leaf", () -> new BuddingCoconutLeafBlock(class_4970.class_2251.method_9637().method_9640()));
    /**
     * Coconut leaf, leaf end and bundled leaf share the base chain but are three different
     * classes.
     */
    public static final Supplier<class_2248> COCONUT_LEAF = BLOCKS.register("coconut_leaf", () -> new CoconutLeafBlock(class_4970.class_2251.method_9637()));
    /**
     * The standalone tip, placed by the coconut leaf item.
     */
    public static final Supplier<class_2248> COCONUT_LEAF_END = BLOCKS.register("coconut_leaf_end", () -> new CoconutLeafEndBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> BUNDLED_COCONUT_LEAF = BLOCKS.register("bundled_coconut_leaf", () -> new BundledCoconutLeafBlock(class_4970.class_2251.method_9637()));

    public static final Supplier<class_2248> MANGO_LEAVES = BLOCKS.register("mango_leaves", () -> new MangoLeavesBlock(class_4970.class_2251.method_9637()));
    /**
     * Like the hanging durian, the hanging mango adds method_9640 but not method_9634.
     */
    public static final Supplier<class_2248> HANGING_MANGO_BLOCK = BLOCKS.register("hanging_mango_block", () -> new HangingMangoBlock(class_4970.class_2251.method_9637().method_9640()));
    public static final Supplier<class_2248> STACKABLE_MANGO_BLOCK = BLOCKS.register("stackable_mango_block", () -> new StackableMangoBlock(class_4970.class_2251.method_9637()));

    /**
     * Unlike the other logs here, built by BlocksAccessor.log from two class_3620 values rather
     * than a settings chain.
     */
    public static final Supplier<class_2248> DURIAN_LOG = BLOCKS.register("durian_log", () -> BlocksAccessor.log(class_3620.field_15996, class_3620.field_16017));
    public static final Supplier<class_2248> DURIAN_LEAVES = BLOCKS.register("durian_leaves", () -> new DurianLeaveBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> DURIAN_FLOWER = BLOCKS.register("durian_flower", () -> new DurianFlowerBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    /**
     * Hanging durian adds method_9640 without method_9634; the small durian below has neither.
     */
    public static final Supplier<class_2248> HANGING_DURIAN = BLOCKS.register("hanging_durian", () -> new HangingDurianBlock(class_4970.class_2251.method_9637().method_9640()));
    public static final Supplier<class_2248> SMALL_DURIAN = BLOCKS.register("small_durian", () -> new SmallDurianBlock(class_4970.class_2251.method_9637()));
    /**
     * The durian cake and its candle variant both copy their settings from class_2246.field_10183
     * through method_9630, as HONEY_COCONUT_PIE does.
     */
    public static final Supplier<class_2248> DURIAN_CAKE = BLOCKS.register("durian_cake", () -> new DurianCakeBlock(class_4970.class_2251.method_9630(class_2246.field_10183)));
    /**
     * The durian cake with the plain candle on it.
     */
    public static final Supplier<class_2248> CANDLE_DURIAN_CAKE = BLOCKS.register("candle_durian_cake", () -> new CandleDurianCakeBlock(class_2246.field_27099, class_4970.class_2251.method_9630(class_2246.field_10183)));

    /**
     * The seedling, planted by papaya seeds; its last stage is the sapling.
     */
    public static final Supplier<class_2248> PAPAYA_CROP = BLOCKS.register("papaya_crop", () -> new PapayaCropBlock(class_4970.class_2251.method_9637().method_9634()));
    /**
     * Each sapling gets its own new PapayaTreeGrower; ModSaplingBlock takes the grower first and
     * the settings second.
     */
    public static final Supplier<class_2248> PAPAYA_SAPLING = BLOCKS.register("papaya_sapling", () -> new ModSaplingBlock(new PapayaTreeGrower(), class_4970.class_2251.method_9637().method_9634().method_9640()));
    public static final Supplier<class_2248> PAPAYA_LOG = BLOCKS.register("papaya_log", () -> new PapayaLogBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> STRIPPED_PAPAYA_LOG = BLOCKS.register("stripped_papaya_log", () -> new class_2465(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> PAPAYA_WOOD = BLOCKS.register("papaya_wood", () -> new class_2465(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> STRIPPED_PAPAYA_WOOD = BLOCKS.register("stripped_papaya_wood", () -> new class_2465(class_4970.class_2251.method_9637()));
    /**
     * The budding papaya flower uses the same method_9634 and method_9640 chain as the saplings.
     */
    public static final Supplier<class_2248> BUDDING_PAPAYA_FLOWER = BLOCKS.register("budding_papaya_flower", () -> new BuddingPapayaFlowerBlock(class_4970.class_2251.method_9637().method_9634().method_9640()));
    public static final Supplier<class_2248> PAPAYA = BLOCKS.register("papaya", () -> new PapayaBlock(class_4970.class_2251.method_9637()));
    /**
     * Leaves, leaf stem, wall leaves and both flowers all use method_9634 with no method_9640,
     * unlike the budding flower above them.
     */
    public static final Supplier<class_2248> PAPAYA_LEAVES = BLOCKS.register("papaya_leaves", () -> new PapayaLeavesBlock(class_4970.class_2251.method_9637().method_9634()));
    public static final Supplier<class_2248> PAPAYA_LEAVES_STEM = BLOCKS.register("papaya_leaves_stem", () -> new PapayaLeavesStemBlock(class_4970.class_2251.method_9637().method_9634()));
    public static final Supplier<class_2248> WALL_PAPAYA_LEAVES = BLOCKS.register("wall_papaya_leaves", () -> new WallPapayaLeavesBlock(class_4970.class_2251.method_9637().method_9634()));
    public static final Supplier<class_2248> PAPAYA_FLOWER = BLOCKS.register("papaya_flower", () -> new PapayaFlowerBlock(class_4970.class_2251.method_9637().method_9634()));
    public static final Supplier<class_2248> WALL_PAPAYA_FLOWER = BLOCKS.register("wall_papaya_flower", () -> new WallPapayaFlowerBlock(class_4970.class_2251.method_9637().method_9634()));

    /**
     * Cauldrons have no block items: picked, they give the plain cauldron.
     */
    public static final Supplier<class_2248> COCONUT_CAULDRON = BLOCKS.register("coconut_cauldron", () -> new CoconutCauldron(class_4970.class_2251.method_9630(class_2246.field_10593)));
    /**
     * All three cauldron blocks copy their settings from the same class_2246.field_10593 through
     * method_9630, so they match each other.
     */
    public static final Supplier<class_2248> COCONUT_MILK_CAULDRON = BLOCKS.register("coconut_milk_cauldron", () -> new CoconutMilkCauldron(class_4970.class_2251.method_9630(class_2246.field_10593)));
    public static final Supplier<class_2248> FERMENTED_FISH_CAULDRON = BLOCKS.register("fermented_fish_cauldron", () -> new FermentedFishCauldronBlock(class_4970.class_2251.method_9630(class_2246.field_10593)));

    /**
     * The papaya door, trapdoor and pressure plate open and click with this set's sounds.
     */
    public static final class_8177 PAPAYA_SET_TYPE = BlockSetTypeAccessor.register(new class_8177("papaya"));
    /**
     * PAPAYA_SET_TYPE is declared above, so by Java's static field order it is already assigned
     * when these lambdas read it.
     */
    public static final Supplier<class_2248> PAPAYA_DOOR = BLOCKS.register("papaya_door", () -> new ModDoorBlock(class_4970.class_2251.method_9637(), PAPAYA_SET_TYPE));
    public static final Supplier<class_2248> PAPAYA_TRAPDOOR = BLOCKS.register("papaya_trapdoor", () -> new ModTrapDoorBlock(class_4970.class_2251.method_9637(), PAPAYA_SET_TYPE));
    /**
     * Takes the class_2440.class_2441.field_11361 value first, then the base chain with
     * method_9634, then the set type.
     */
    public static final Supplier<class_2248> PAPAYA_PRESSURE_PLATE = BLOCKS.register("papaya_pressure_plate", () -> new ModPressurePlateBlock(class_2440.class_2441.field_11361, class_4970.class_2251.method_9637().method_9634(), PAPAYA_SET_TYPE));
    /**
     * Calls PAPAYA_WOOD.get() inside the lambda, using the wood's method_9564 state as the first
     * argument and copying its settings. PAPAYA_WOOD therefore has to resolve by the time this
     * lambda runs; it is registered earlier in BLOCKS.
     */
    public static final Supplier<class_2248> PAPAYA_STAIRS = BLOCKS.register("papaya_stairs", () -> new ModStairBlock(PAPAYA_WOOD.get().method_9564(), class_4970.class_2251.method_9630(PAPAYA_WOOD.get())));

    /**
     * Hands the whole set to BLOCKS.init(). PAPAYA_SET_TYPE is registered separately, and that is
     * already done once ModBlocks has loaded.
     */
    public static void init() {
        BLOCKS.init();
    }
}
