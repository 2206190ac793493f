package net.prideren.thaidelight.common.registry;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_2960;

/**
 * Loot tables that blocks roll themselves when harvested, outside their own block drops.
 */
public class ModLootTables {
    public static final class_2960 PEPPER_HARVEST = ThaiDelightCommon.modid("pepper_harvest");
    public static final class_2960 BASIL_HARVEST = ThaiDelightCommon.modid("basil_harvest");
    public static final class_2960 BUTTERFLY_PEA_HARVEST = ThaiDelightCommon.modid("butterfly_pea_harvest");
    public static final class_2960 BUTTERFLY_PEA_SHEARS = ThaiDelightCommon.modid("butterfly_pea_shears");
    public static final class_2960 LIME_HARVEST = ThaiDelightCommon.modid("lime_harvest");
    public static final class_2960 LIME_SHEARS = ThaiDelightCommon.modid("lime_shears");
}
