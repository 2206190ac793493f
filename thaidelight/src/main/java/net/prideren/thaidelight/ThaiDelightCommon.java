/*
 * Holds the mod's namespace and builds its ids, and runs every registry's setup in one fixed
 * sequence; the Fabric initializer calls init before it wires anything else.
 */
package net.prideren.thaidelight;

import net.prideren.thaidelight.common.registry.ModBlockEntityTypes;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModComposterEvent;
import net.prideren.thaidelight.common.registry.ModCriteriaTriggers;
import net.prideren.thaidelight.common.registry.ModDamageTypes;
import net.prideren.thaidelight.common.registry.ModDispenserBehavior;
import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModFeatures;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMenuType;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.minecraft.class_2960;

public class ThaiDelightCommon {
    /**
     * The namespace for every id the mod registers; modid joins it to a path, so
     * modid("sack_catch") gives muffins_thaidelight:sack_catch.
     */
    public static final String MOD_ID = "muffins_thaidelight";

    /**
     * Builds a new id on each call, with this mod's namespace and the given path.
     */
    public static class_2960 modid(String path) {
        return new class_2960(MOD_ID, path);
    }

    /**
     * Registers everything, each registry after the ones its entries refer to.
     */
    public static void init() {
        ModSoundEvents.init();
        ModMobEffects.init();
        ModBlocks.init();
        ModEntityTypes.init();
        ModItems.init();
        ModDispenserBehavior.init();
        ModComposterEvent.init();
        ModBlockEntityTypes.init();
        ModMenuType.init();
        ModRecipes.init();
        ModCriteriaTriggers.init();
        ModDamageTypes.init();
        ModFeatures.init();
    }
}
