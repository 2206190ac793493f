/*
 * Gathers the objects and lookups that depend on the mod loader. These are a custom use animation,
 * arm poses, a mortar recipe-book type, a common shears tag, Farmer's Delight blocks, items,
 * sounds and settings, and the components holding spicy and durian heat. The static fields are
 * built when the class is first touched. Building MORTAR_BOOK_TYPE writes a new entry into the
 * recipe-book settings, so that write happens on the first use of any method here. The Farmer's
 * Delight holders are read on each call rather than when the class loads.
 */
package net.prideren.thaidelight.util;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.prideren.thaidelight.common.cardinalcomponents.DurianHeatComponent;
import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.prideren.thaidelight.mixin.fabric.recipeBookType.RecipeBookSettingsAccessor;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1839;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5421;
import net.minecraft.class_572;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import vectorwing.farmersdelight.common.Configuration;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModSounds;

public class PlatformUtil {
    private static final class_1839 DURIAN_CATCHER_USE_ANIM = new class_1839("muffins_thaidelight_durian_catcher");
    /**
     * The tag lives in the shared "c" namespace, so any item any mod puts in c:shears is accepted.
     */
    private static final class_6862<class_1792> SHEARS = class_6862.method_40092(class_7924.field_41197, new class_2960("c", "shears"));
    /**
     * The two strings are passed to registerBookType as the keys for this type's open and
     * filtering flags.
     */
    private static final class_5421 MORTAR_BOOK_TYPE = registerBookType("muffins_thaidelight_mortar", "isMortarGuiOpen", "isMortarFilteringCraftable");

    /**
     * The use animation of a sack held up to catch falling blocks.
     */
    public static class_1839 getDurianCatcherUseAnim() {
        return DURIAN_CATCHER_USE_ANIM;
    }

    /**
     * The arm pose of a hand holding a sack that is not full.
     */
    public static class_572.class_573 getDurianCatcherHoldArmPose() {
        return ArmPoses.DURIAN_CATCHER_HOLD;
    }

    /**
     * The arm pose of a hand holding a sack up to catch.
     */
    public static class_572.class_573 getDurianCatcherSwingArmPose() {
        return ArmPoses.DURIAN_CATCHER_SWING;
    }

    /**
     * The arm pose of a hand carrying a full sack on the shoulder.
     */
    public static class_572.class_573 getSackShoulderPose() {
        return ArmPoses.SACK_SHOULDER;
    }

    /**
     * Arm poses belong to the client's model, so they are made when the client first asks for one.
     */
    private static class ArmPoses {
        /**
         * These poses are only built when one of the three getters above first reads ArmPoses.
         */
        private static final class_572.class_573 DURIAN_CATCHER_HOLD = new class_572.class_573("muffins_thaidelight_durian_catcher_hold");
        private static final class_572.class_573 DURIAN_CATCHER_SWING = new class_572.class_573("muffins_thaidelight_durian_catcher_swing");
        private static final class_572.class_573 SACK_SHOULDER = new class_572.class_573("muffins_thaidelight_sack_shoulder");
    }

    /**
     * The mortar's recipe-book type, whose open and filtering flags are saved under their own tags.
     */
    public static class_5421 getMortarBookType() {
        return MORTAR_BOOK_TYPE;
    }

    /**
     * Items that harvest crops as shears do.
     */
    public static class_6862<class_1792> shearTag() {
        return SHEARS;
    }

    /**
     * Farmer's Delight's sound of picking tomatoes from a vine.
     */
    public static class_3414 tomatoPickSound() {
        // The holder is read at call time, not when this class loads.
        return ModSounds.ITEM_TOMATO_PICK_FROM_BUSH.get();
    }

    /**
     * Farmer's Delight's rope.
     */
    public static class_2248 farmerDelightRope() {
        return ModBlocks.ROPE.get();
    }

    /**
     * Farmer's Delight's tree bark, dropped when an axe strips a coconut.
     */
    public static Supplier<class_1792> getTreeBarkItem() {
        // Unlike the other lookups, this returns the holder itself, so the caller decides when to
        // resolve it.
        return ModItems.TREE_BARK;
    }

    /**
     * Farmer's Delight's rich soil farmland.
     */
    public static class_2248 richSoilFarmBlock() {
        return ModBlocks.RICH_SOIL_FARMLAND.get();
    }

    /**
     * Farmer's Delight's setting: whether any tagged rope counts for climbing vines.
     */
    public static boolean tomatoVineConfig() {
        // The field is read on every call; nothing is cached here.
        return Configuration.enableTomatoVineClimbingTaggedRopes;
    }

    /**
     * Farmer's Delight's setting: the id of the rope a broken climbing vine leaves.
     */
    public static String defaultTomatoVineConfig() {
        return Configuration.defaultTomatoVineRope;
    }

    /**
     * The entity's spicy time left, in ticks.
     */
    public static int getSpicyTime(class_1309 livingEntity) {
        // Reads the timer field straight from the component, with no clamping or default applied
        // here.
        return ModCardinalComponents.SPICY_HEAT.get(livingEntity).timer;
    }

    /**
     * A player's durian heat.
     */
    public static DurianHeatComponent getDurianHeatComponent(class_1309 livingEntity) {
        // Typed for any living entity, though ModUtils.onEatDurian only sets heat for players.
        return ModCardinalComponents.DURIAN_HEAT.get(livingEntity);
    }

    /**
     * Runs once, while MORTAR_BOOK_TYPE is initialised; each call adds one entry.
     */
    private static class_5421 registerBookType(String name, String openTag, String filteringTag) {
        class_5421 bookType = new class_5421(name);
        // The settings map may be immutable, so a copy with the new entry replaces it.
        Map<class_5421, Pair<String, String>> tagFields = new HashMap<>(RecipeBookSettingsAccessor.getTagField());
        // A name already in the map would have its pair replaced; the new pair goes into the copy,
        // which already holds every earlier entry.
        tagFields.put(bookType, Pair.of(openTag, filteringTag));
        // Writing the copy back means later reads of the tag fields see the mortar entry next to
        // the existing ones.
        RecipeBookSettingsAccessor.setTagFields(tagFields);
        return bookType;
    }
}
