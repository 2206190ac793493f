/*
 * Fabric start-up on both sides: all content is registered first through ThaiDelightCommon, then
 * the level-event packet type, default attributes for the three mob types, a STINKY targeting goal
 * added to neutral mobs as each one loads, and extra pools for the vanilla loot tables listed in
 * INJECTS. Common registration must come first, since the get() calls that follow read the entity
 * types it sets up.
 */
package net.prideren.thaidelight;

import net.prideren.thaidelight.common.entity.BuffaloEntity;
import net.prideren.thaidelight.common.entity.DragonflyEntity;
import net.prideren.thaidelight.common.entity.FlowerCrabEntity;
import java.util.List;

import net.prideren.thaidelight.common.entity.ai.NearestMobStinkyTargetGoal;
import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.prideren.thaidelight.mixin.accessor.MobAccessor;
import net.prideren.thaidelight.mixin.fabric.loot.LootTableAccessor;
import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_5354;

public class ThaiDelightFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ThaiDelightCommon.init();
        // Registered as server-to-client (playS2C), to match the receiver in
        // ThaiDelightFabricClient; both sides must agree on TYPE and this codec.
        PayloadTypeRegistry.playS2C().register(ModLevelEventPacket.TYPE, ModLevelEventPacket.STREAM_CODEC);
        // A living entity type with no default attributes cannot be spawned, so each mob type gets
        // its attributes here.
        FabricDefaultAttributeRegistry.register(ModEntityTypes.FLOWER_CRAB.get(), FlowerCrabEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(ModEntityTypes.DRAGONFLY.get(), DragonflyEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(ModEntityTypes.BUFFALO.get(), BuffaloEntity.createAttributes());
        // Neutral mobs go after entities under STINKY (ModConfig.stinkyShouldTriggerNeutral).
        ServerEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            // Only a mob that is both a class_5354 and a class_1308 has a target selector; the
            // goal goes in at priority 1, and MobAccessor reaches the selector, which class_1308
            // does not make public.
            if (entity instanceof class_5354 && entity instanceof class_1308 mob) {
                ((MobAccessor) mob).getTargetSelector().method_6277(1, new NearestMobStinkyTargetGoal<>(mob, class_1309.class, true));
            }
        });
        // A vanilla chest table with an INJECT_ twin gets that table's pools.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // A table missing from INJECTS gives null and is left as it is; otherwise the injected
            // table's pools are added to the ones it already has.
            class_2960 inject = ModLootTables.INJECTS.get(id);
            if (inject != null) {
                tableBuilder.pools(List.of(((LootTableAccessor) lootManager.getLootTable(inject)).getPools()));
            }
        });
    }

    /**
     * Called after a living entity still alive was hurt, with whether a shield blocked it. The code
     * names nothing to do then.
     */
    public static void onEntityHurt(class_1309 entity, class_1282 source, boolean blocked) {
    }
}
