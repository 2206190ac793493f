/*
 * Builds loot table ids with ThaiDelightCommon.modid and records, for each inject table, which
 * vanilla chest table it belongs to. Static initialisers run in text order: INJECTS is created
 * first, and then each INJECT_ field calls inject and adds one pair. Once the class has loaded,
 * INJECTS holds seven pairs.
 */
package net.prideren.thaidelight.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_2960;

/**
 * Loot tables that blocks roll themselves when harvested, outside their own block drops, and the
 * chest loot added to vanilla chests.
 */
public class ModLootTables {
    /**
     * Each INJECT_ table by the vanilla chest table it is added to.
     */
    public static final Map<class_2960, class_2960> INJECTS = new HashMap<>();

    /**
     * Plain mod-namespace ids. Nothing here puts them into INJECTS.
     */
    public static final class_2960 PEPPER_HARVEST = ThaiDelightCommon.modid("pepper_harvest");
    public static final class_2960 BASIL_HARVEST = ThaiDelightCommon.modid("basil_harvest");
    public static final class_2960 BUTTERFLY_PEA_HARVEST = ThaiDelightCommon.modid("butterfly_pea_harvest");
    public static final class_2960 BUTTERFLY_PEA_SHEARS = ThaiDelightCommon.modid("butterfly_pea_shears");
    public static final class_2960 LIME_HARVEST = ThaiDelightCommon.modid("lime_harvest");
    public static final class_2960 LIME_SHEARS = ThaiDelightCommon.modid("lime_shears");

    /**
     * Each call also fills INJECTS. For example, village/village_plains_house maps
     * chests/village/village_plains_house to the mod's inject/chests/village/village_plains_house.
     */
    public static final class_2960 INJECT_VILLAGE_PLAINS_HOUSE = inject("village/village_plains_house");
    public static final class_2960 INJECT_VILLAGE_DESERT_HOUSE = inject("village/village_desert_house");
    public static final class_2960 INJECT_VILLAGE_SAVANNA_HOUSE = inject("village/village_savanna_house");
    public static final class_2960 INJECT_VILLAGE_TAIGA_HOUSE = inject("village/village_taiga_house");
    public static final class_2960 INJECT_VILLAGE_SNOWY_HOUSE = inject("village/village_snowy_house");
    public static final class_2960 INJECT_ABANDONED_MINESHAFT = inject("abandoned_mineshaft");
    public static final class_2960 INJECT_PILLAGER_OUTPOST = inject("pillager_outpost");
    /**
     * Not an inject table: it is built with modid directly, so INJECTS never holds it.
     */
    public static final class_2960 VILLAGE_THAI_HOUSE = ThaiDelightCommon.modid("chests/village/village_thai_house");

    /**
     * The id of the table added to the vanilla chest table chests/chest.
     */
    private static class_2960 inject(String chest) {
        class_2960 id = ThaiDelightCommon.modid("inject/chests/" + chest);
        // The key is built from the path alone with the one-argument class_2960 constructor, while
        // the value goes through modid. Passing the same chest twice would replace the earlier
        // pair, since HashMap.put overwrites.
        INJECTS.put(new class_2960("chests/" + chest), id);
        return id;
    }
}
