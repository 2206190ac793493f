package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.item.SackItem;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class ModItems {
    public static final ResourceRegistry<class_1792> ITEMS = ResourceRegistry.create(class_7924.field_41197, "muffins_thaidelight");

    /**
     * One sack per stack: a sack cannot go inside another container item.
     */
    public static final Supplier<class_1792> SACK = ITEMS.register("sack", () -> new SackItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Places the falling durian block; a caught durian is stored as this item.
     */
    public static final Supplier<class_1792> DURIAN = ITEMS.register("durian", () -> new class_1747(ModBlocks.DURIAN_BLOCK.get(), new class_1792.class_1793()));

    public static final Supplier<class_1792> MORTAR = ITEMS.register("mortar", () -> new class_1747(ModBlocks.MORTAR.get(), new class_1792.class_1793()));

    /**
     * Plants the budding pepper on farmland.
     */
    public static final Supplier<class_1792> PEPPER_SEED = ITEMS.register("pepper_seed", () -> new class_1747(ModBlocks.BUDDING_PEPPER_CROP.get(), new class_1792.class_1793()));
    /**
     * Plants the budding butterfly pea on farmland.
     */
    public static final Supplier<class_1792> BUTTERFLY_PEA_SEEDS = ITEMS.register("butterfly_pea_seeds", () -> new class_1747(ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get(), new class_1792.class_1793()));
    public static final Supplier<class_1792> PEPPER = ITEMS.register("pepper", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> BASIL = ITEMS.register("basil", () -> new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> BUTTERFLY_PEA = ITEMS.register("butterfly_pea", () -> new class_1792(new class_1792.class_1793()));

    public static void init() {
        ITEMS.init();
    }
}
