/*
 * Declares every item of the mod as a Supplier returned by ITEMS.register, keyed by its path in
 * the registry for class_7924.field_41197 under the namespace muffins_thaidelight. Each item is
 * built inside a lambda, so the ModBlocks and ModEntityTypes suppliers it reads are called when
 * ResourceRegistry runs that lambda, not by this class's own static initialiser. Most entries are
 * class_1747 items that place a ModBlocks block, or plain class_1792 items with default class_1793
 * settings; the rest use the mod's own item classes. Loading the class runs every register call in
 * text order, and init then hands over to ITEMS.init.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.item.ButterflyPeaJuiceItem;
import net.prideren.thaidelight.common.item.CoconutWaterJuiceItem;
import net.prideren.thaidelight.common.item.DragonflyBottleItem;
import net.prideren.thaidelight.common.item.HoneyLimeJuiceItem;
import net.prideren.thaidelight.common.item.LimeJuiceItem;
import net.prideren.thaidelight.common.item.PapayaJuiceItem;
import net.prideren.thaidelight.common.item.DyeableItem;
import net.prideren.thaidelight.common.item.SackItem;
import net.prideren.thaidelight.common.item.equipments.DurianHelmetItem;
import net.prideren.thaidelight.common.item.vegetations.CoconutItem;
import net.prideren.thaidelight.common.item.vegetations.papaya.PapayaFlowerItem;
import net.minecraft.class_1747;
import net.minecraft.class_1785;
import net.minecraft.class_1792;
import net.minecraft.class_3417;
import net.minecraft.class_3612;
import net.minecraft.class_4174;
import net.minecraft.class_7924;

public class ModItems {
    /**
     * Must stay the first field. Static initialisers run top to bottom and every register call
     * below reads ITEMS, which would still be null if it were declared later. The namespace is a
     * literal, and the other registries in this package repeat the same muffins_thaidelight
     * string.
     */
    public static final ResourceRegistry<class_1792> ITEMS = ResourceRegistry.create(class_7924.field_41197, "muffins_thaidelight");

    /**
     * One sack per stack: a sack cannot go inside another container item.
     */
    public static final Supplier<class_1792> SACK = ITEMS.register("sack", () -> new SackItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Places the falling durian block; a caught durian is stored as this item.
     */
    public static final Supplier<class_1792> DURIAN = ITEMS.register("durian", () -> new class_1747(ModBlocks.DURIAN_BLOCK.get(), new class_1792.class_1793()));

    /**
     * Places ModBlocks.MORTAR. ThaiDelightClientREI also shows this item as the icon of its mortar
     * category.
     */
    public static final Supplier<class_1792> MORTAR = ITEMS.register("mortar", () -> new class_1747(ModBlocks.MORTAR.get(), new class_1792.class_1793()));

    /**
     * Plants the budding pepper on farmland.
     */
    public static final Supplier<class_1792> PEPPER_SEED = ITEMS.register("pepper_seed", () -> new class_1747(ModBlocks.BUDDING_PEPPER_CROP.get(), new class_1792.class_1793()));
    /**
     * Plants the budding butterfly pea on farmland.
     */
    public static final Supplier<class_1792> BUTTERFLY_PEA_SEEDS = ITEMS.register("butterfly_pea_seeds", () -> new class_1747(ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get(), new class_1792.class_1793()));
    /**
     * Plants the lime sapling on dirt or farmland.
     */
    public static final Supplier<class_1792> LIME_SAPLING = ITEMS.register("lime_sapling", () -> new class_1747(ModBlocks.LIME_SAPLING.get(), new class_1792.class_1793()));
    /**
     * Ingredients with no behaviour of their own: plain class_1792 items built with default
     * class_1793 settings, so no stack cap and no method_19265 values are set here. BASIL,
     * BUTTERFLY_PEA and LIME follow the same shape.
     */
    public static final Supplier<class_1792> PEPPER = ITEMS.register("pepper", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> BASIL = ITEMS.register("basil", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> BUTTERFLY_PEA = ITEMS.register("butterfly_pea", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> LIME = ITEMS.register("lime", () -> new class_1792(new class_1792.class_1793()));

    /**
     * Each of these only places the ModBlocks block of the same name with default settings, so
     * nothing here sets food values or a stack cap. COCONUT_PIE below follows the same pattern,
     * and its slice is a separate plain item.
     */
    public static final Supplier<class_1792> CRAB_FRIED_RICE_FEAST = ITEMS.register("crab_fried_rice_feast", () -> new class_1747(ModBlocks.CRAB_FRIED_RICE_FEAST.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> DURIAN_SLICE_FEAST = ITEMS.register("durian_slice_feast", () -> new class_1747(ModBlocks.DURIAN_SLICE_FEAST.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> LARB_FEAST = ITEMS.register("larb_feast", () -> new class_1747(ModBlocks.LARB_FEAST.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> PINEAPPLE_FRIED_RICE_FEAST = ITEMS.register("pineapple_fried_rice_feast", () -> new class_1747(ModBlocks.PINEAPPLE_FRIED_RICE_FEAST.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> SOMTAM_FEAST = ITEMS.register("somtam_feast", () -> new class_1747(ModBlocks.SOMTAM_FEAST.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> COCONUT_PIE = ITEMS.register("coconut_pie", () -> new class_1747(ModBlocks.COCONUT_PIE.get(), new class_1792.class_1793()));

    /**
     * Served by the coconut pie and by the honey coconut pie.
     */
    public static final Supplier<class_1792> COCONUT_PIE_SLICE = ITEMS.register("coconut_pie_slice", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Dishes with default settings and no method_19265 call, unlike SOMTAM and DURIAN_CAKE_SLICE,
     * which pass a class_4174 built inline from the same builder chain ModFoods uses.
     */
    public static final Supplier<class_1792> CRAB_FRIED_RICE = ITEMS.register("crab_fried_rice", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> DURIAN_PULP = ITEMS.register("durian_pulp", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> LARB = ITEMS.register("larb", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> PINEAPPLE_FRIED_RICE = ITEMS.register("pineapple_fried_rice", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Spicy food; the code names no food values, so these are placeholders.
     */
    public static final Supplier<class_1792> SOMTAM = ITEMS.register("somtam", () -> new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.6F).method_19242())));
    /**
     * Four drop when an emptied durian slice plate is cleared.
     */
    public static final Supplier<class_1792> DURIAN_PEEL = ITEMS.register("durian_peel", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Worn on the head: pricks attackers and halves thorns damage (the durianHelmet mixins).
     */
    public static final Supplier<class_1792> DURIAN_HELMET = ITEMS.register("durian_helmet", DurianHelmetItem::new);

    /**
     * Picks up a flower crab from water; emptied, it lets out water and the crab with the crab's
     * pickup sound.
     */
    public static final Supplier<class_1792> CRAB_BUCKET = ITEMS.register("crab_bucket", () -> new class_1785(ModEntityTypes.FLOWER_CRAB.get(), class_3612.field_15910, class_3417.field_14912, new class_1792.class_1793().method_7889(1)));
    /**
     * Default-settings items; only the bottled form below gets a stack cap.
     */
    public static final Supplier<class_1792> CRAB_MEAT = ITEMS.register("crab_meat", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> DRAGONFLY = ITEMS.register("dragonfly", () -> new class_1792(new class_1792.class_1793()));
    /**
     * method_7889(1) limits the stack to one, as for SACK and CRAB_BUCKET. The bottle's behaviour
     * lives in DragonflyBottleItem.
     */
    public static final Supplier<class_1792> DRAGONFLY_BOTTLE = ITEMS.register("dragonfly_bottle", () -> new DragonflyBottleItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Plants the coconut sapling crop on farmland, and otherwise places the coconut block.
     */
    public static final Supplier<class_1792> COCONUT = ITEMS.register("coconut", () -> new CoconutItem(new class_1792.class_1793()));
    /**
     * Places the stripped coconut; drawn on the cutting board as a coconut is.
     */
    public static final Supplier<class_1792> STRIPPED_COCONUT = ITEMS.register("stripped_coconut", () -> new class_1747(ModBlocks.STRIPPED_COCONUT.get(), new class_1792.class_1793()));
    /**
     * Places the standalone tip, COCONUT_LEAF_END.
     */
    public static final Supplier<class_1792> COCONUT_LEAF = ITEMS.register("coconut_leaf", () -> new class_1747(ModBlocks.COCONUT_LEAF_END.get(), new class_1792.class_1793()));

    /**
     * Places and stacks mangoes: the item that stackable mangoes take and give back.
     */
    public static final Supplier<class_1792> MANGO = ITEMS.register("mango", () -> new class_1747(ModBlocks.STACKABLE_MANGO_BLOCK.get(), new class_1792.class_1793()));

    /**
     * Places and stacks small durians; taken back one at a time by hand.
     */
    public static final Supplier<class_1792> SMALL_DURIAN = ITEMS.register("small_durian", () -> new class_1747(ModBlocks.SMALL_DURIAN.get(), new class_1792.class_1793()));
    /**
     * Places ModBlocks.DURIAN_CAKE. The slice item is a separate registry entry declared just
     * below, with its own inline values.
     */
    public static final Supplier<class_1792> DURIAN_CAKE = ITEMS.register("durian_cake", () -> new class_1747(ModBlocks.DURIAN_CAKE.get(), new class_1792.class_1793()));
    /**
     * Durian food; its food values are placeholders.
     */
    public static final Supplier<class_1792> DURIAN_CAKE_SLICE = ITEMS.register("durian_cake_slice", () -> new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1F).method_19242())));
    /**
     * Pandas eat it.
     */
    public static final Supplier<class_1792> BAMBOO_SHOOT = ITEMS.register("bamboo_shoot", () -> new class_1792(new class_1792.class_1793()));

    /**
     * Each juice class is built through its no-argument constructor, so no class_1793 settings are
     * passed from here; stack size and any food values come from the class itself.
     */
    public static final Supplier<class_1792> BUTTERFLY_PEA_JUICE = ITEMS.register("butterfly_pea_juice", ButterflyPeaJuiceItem::new);
    public static final Supplier<class_1792> COCONUT_WATER_JUICE = ITEMS.register("coconut_water_juice", CoconutWaterJuiceItem::new);
    public static final Supplier<class_1792> HONEY_LIME_JUICE = ITEMS.register("honey_lime_juice", HoneyLimeJuiceItem::new);
    public static final Supplier<class_1792> LIME_JUICE = ITEMS.register("lime_juice", LimeJuiceItem::new);
    public static final Supplier<class_1792> PAPAYA_JUICE = ITEMS.register("papaya_juice", PapayaJuiceItem::new);

    /**
     * Plants the papaya seedling on farmland.
     */
    public static final Supplier<class_1792> PAPAYA_SEEDS = ITEMS.register("papaya_seeds", () -> new class_1747(ModBlocks.PAPAYA_CROP.get(), new class_1792.class_1793()));
    /**
     * Picked from ripe papaya fruit; RAW_PAPAYA from unripe fruit.
     */
    public static final Supplier<class_1792> PAPAYA = ITEMS.register("papaya", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Same default-settings shape as PAPAYA. The two are separate registry entries, papaya and
     * raw_papaya, and nothing here links them.
     */
    public static final Supplier<class_1792> RAW_PAPAYA = ITEMS.register("raw_papaya", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Places ModBlocks.PAPAYA_LEAVES with a plain class_1747, unlike PAPAYA_FLOWER, which needs
     * its own item class.
     */
    public static final Supplier<class_1792> PAPAYA_LEAVES = ITEMS.register("papaya_leaves", () -> new class_1747(ModBlocks.PAPAYA_LEAVES.get(), new class_1792.class_1793()));
    /**
     * Places a papaya flower cluster, a wall flower, or a bud on the side of a papaya log.
     */
    public static final Supplier<class_1792> PAPAYA_FLOWER = ITEMS.register("papaya_flower", () -> new PapayaFlowerItem(new class_1792.class_1793()));
    /**
     * Places ModBlocks.PAPAYA_SAPLING, a different block from the PAPAYA_CROP that PAPAYA_SEEDS
     * plants.
     */
    public static final Supplier<class_1792> PAPAYA_SAPLING = ITEMS.register("papaya_sapling", () -> new class_1747(ModBlocks.PAPAYA_SAPLING.get(), new class_1792.class_1793()));
    /**
     * The four log and wood items each place the ModBlocks block of the same name, with default
     * settings.
     */
    public static final Supplier<class_1792> PAPAYA_LOG = ITEMS.register("papaya_log", () -> new class_1747(ModBlocks.PAPAYA_LOG.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> STRIPPED_PAPAYA_LOG = ITEMS.register("stripped_papaya_log", () -> new class_1747(ModBlocks.STRIPPED_PAPAYA_LOG.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> PAPAYA_WOOD = ITEMS.register("papaya_wood", () -> new class_1747(ModBlocks.PAPAYA_WOOD.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> STRIPPED_PAPAYA_WOOD = ITEMS.register("stripped_papaya_wood", () -> new class_1747(ModBlocks.STRIPPED_PAPAYA_WOOD.get(), new class_1792.class_1793()));
    /**
     * Cut ingredients: plain default-settings items with no values set here.
     */
    public static final Supplier<class_1792> RAW_PAPAYA_SLICE = ITEMS.register("raw_papaya_slice", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> SLICED_PAPAYA = ITEMS.register("sliced_papaya", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> SLICED_LIME = ITEMS.register("sliced_lime", () -> new class_1792(new class_1792.class_1793()));
    /**
     * Filled from a coconut milk cauldron by a dispenser.
     */
    public static final Supplier<class_1792> COCONUT_MILK_BOTTLE = ITEMS.register("coconut_milk_bottle", () -> new class_1792(new class_1792.class_1793()));

    /**
     * Dyed as leather armour is.
     */
    public static final Supplier<class_1792> DYEABLE = ITEMS.register("dyeable", () -> new DyeableItem(new class_1792.class_1793()));

    /**
     * Only forwards to ITEMS.init. Calling a static method loads the class first, so every
     * register call above has already run by the time ITEMS.init starts.
     */
    public static void init() {
        ITEMS.init();
    }
}
