/*
 * Checks that booting runs every entrypoint in a fixed order, and that the mod's effects and
 * sounds sit in the game registries under the mod's ids.
 */
package net.prideren.thaidelight;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.integration.rei.ThaiDelightClientREI;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void bothEntrypointsRunAndRegisterTheEffectsAndSounds() {
        // The list is compared in order: the mod's main entrypoint runs before Farmer's Delight's,
        // and components, client, datagen and REI follow in that sequence.
        assertEquals(List.of("main " + ThaiDelightFabric.class.getName(), "main vectorwing.farmersdelight.FarmersDelight",
                "cardinal-components-entity " + ModCardinalComponents.class.getName(), "client " + ThaiDelightFabricClient.class.getName(),
                "fabric-datagen " + ThaiDelightFabricDataGenerator.class.getName(), "rei_client " + ThaiDelightClientREI.class.getName()), Host.HOST.entrypointsRun());
        // assertSame requires the registry to hold the very object behind each holder, not an
        // equal one.
        assertSame(ModMobEffects.APPETITE_LOSS.get(), class_7923.field_41174.method_10223(ThaiDelightCommon.modid("appetite_loss")));
        assertSame(ModMobEffects.STINKY.get(), class_7923.field_41174.method_10223(ThaiDelightCommon.modid("stinky")));
        assertSame(ModSoundEvents.MORTAR_CRAFT.get(), class_7923.field_41172.method_10223(ThaiDelightCommon.modid("mortar_craft")));
        assertSame(ModSoundEvents.SACK_CATCHING_DURIAN.get(), class_7923.field_41172.method_10223(ThaiDelightCommon.modid("sack_catching_durian")));
    }
}
