/*
 * Defines the tag keys the mod checks against: which falling blocks a sack catches, what buffalo
 * and crabs eat or spawn on, which foods count as spicy, durian or fermented, and which items and
 * blocks the cauldron and papaya code look for. Each key is only a name built with
 * class_6862.method_40092 from a registry key and a modid id. Which blocks, items or damage types
 * belong to each tag is decided by tag data outside this class. All fields are static final, so
 * each key is created once when the class loads.
 */
package net.prideren.thaidelight.common.registry;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/**
 * The registry key sets the tag's kind and must match the generic type: class_7924.field_41254 for
 * block tags, field_41197 for item tags, and field_42534 for the damage-type tag
 * SPICY_RESISTANT_TO.
 */
public class ModTags {
    /**
     * Falling blocks a sack catches, whether held up by a player or placed below.
     */
    public static final class_6862<class_2248> SACK_CATCHABLE = class_6862.method_40092(class_7924.field_41254, ThaiDelightCommon.modid("sack_catchable"));
    /**
     * Catchable blocks heavy enough that catching them plays the durian-catching sound.
     */
    /**
     * Blocks a butterfly pea vine climbs when tagged ropes count.
     */
    public static final class_6862<class_2248> FARMER_DELIGHT_ROPE = class_6862.method_40092(class_7924.field_41254, ThaiDelightCommon.modid("farmer_delight_rope"));
    /**
     * Built on the block key like SACK_CATCHABLE. The two are distinct ids, sack_catchable and
     * sack_heavy_catchable, and each is checked on its own.
     */
    public static final class_6862<class_2248> SACK_HEAVY_CATCHABLE = class_6862.method_40092(class_7924.field_41254, ThaiDelightCommon.modid("sack_heavy_catchable"));
    /**
     * Tempts a buffalo.
     */
    public static final class_6862<class_1792> WATER_BUFFALO_FOOD = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("water_buffalo_food"));
    /**
     * Makes a flower crab fall in love, and tempts it.
     */
    public static final class_6862<class_1792> FLOWER_CRAB_FOOD = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("flower_crab_food"));
    /**
     * Blocks a flower crab may spawn on.
     */
    public static final class_6862<class_2248> FLOWER_CRAB_SPAWNABLE_ON = class_6862.method_40092(class_7924.field_41254, ThaiDelightCommon.modid("flower_crab_spawnable_on"));
    /**
     * Damage types that spicy time cuts by a fifth.
     */
    public static final class_6862<class_8110> SPICY_RESISTANT_TO = class_6862.method_40092(class_7924.field_42534, ThaiDelightCommon.modid("spicy_resistant_to"));
    /**
     * Eaten, these add spicy time.
     */
    public static final class_6862<class_1792> SPICY_FOODS = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("spicy_foods"));
    /**
     * Eaten by a player, these heat the player up.
     */
    public static final class_6862<class_1792> DURIAN_FOOD = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("durian_food"));
    /**
     * Drunk, these give the fermented-drink effect.
     */
    public static final class_6862<class_1792> FERMENTED_DRINKS = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("fermented_drinks"));

    /**
     * Fill an empty cauldron, and a coconut cauldron level by level.
     */
    public static final class_6862<class_1792> COCONUT = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("coconut"));
    /**
     * Ferment in a full water cauldron.
     */
    public static final class_6862<class_1792> COMMON_RAW_FISHES = class_6862.method_40092(class_7924.field_41197, ThaiDelightCommon.modid("common_raw_fishes"));

    /**
     * Logs a papaya leaves stem may grow from.
     */
    public static final class_6862<class_2248> PAPAYA_LOGS = class_6862.method_40092(class_7924.field_41254, ThaiDelightCommon.modid("papaya_logs"));
}
