/*
 * Registers two per-entity components. The keys are made at class load from mod-namespaced ids.
 * registerEntityComponentFactories, called by the Cardinal Components library, attaches a new
 * SpicyComponent to every class_1309 and its subclasses, and a new DurianHeatComponent to each
 * player. Each entity receives its own instance from the constructor reference.
 */
package net.prideren.thaidelight.common.registry;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.cardinalcomponents.DurianHeatComponent;
import net.prideren.thaidelight.common.cardinalcomponents.SpicyComponent;
import net.minecraft.class_1309;

/**
 * The "cardinal-components-entity" entrypoint: spicy time on every living entity, durian heat on
 * players.
 */
public class ModCardinalComponents implements EntityComponentInitializer {
    /**
     * getOrCreate returns the same key for the same id and class, so other code reading SPICY_HEAT
     * shares this key.
     */
    public static final ComponentKey<SpicyComponent> SPICY_HEAT = ComponentRegistry.getOrCreate(ThaiDelightCommon.modid("spicy_heat"), SpicyComponent.class);
    public static final ComponentKey<DurianHeatComponent> DURIAN_HEAT = ComponentRegistry.getOrCreate(ThaiDelightCommon.modid("durian_heat"), DurianHeatComponent.class);

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
        registry.registerFor(class_1309.class, SPICY_HEAT, SpicyComponent::new);
        registry.registerForPlayers(DURIAN_HEAT, DurianHeatComponent::new);
    }
}
