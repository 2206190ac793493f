/*
 * Builds entity loot tables for the dragonfly and flower crab and records each entity type it
 * registers. m_246942_ sends every table through the overridden m_245309_, which forwards to the
 * base class and adds the type to generatedLootTables. getKnownEntityTypes then streams that set.
 * Only m_246942_ fills the set, so the stream is empty if read before it runs.
 */
package net.prideren.thaidelight.datagen.provider.loottable;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;

import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.data.loot.EntityLootSubProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.functions.SmeltItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemEntityPropertyCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModEntityLootTableProvider extends EntityLootSubProvider {
    /**
     * A HashSet means a type registered twice appears only once among the known types.
     */
    private final Set<EntityType<?>> generatedLootTables = new HashSet<>();

    /**
     * Passes a feature flag set taken from FeatureFlags.f_244280_ to the base constructor.
     */
    public ModEntityLootTableProvider() {
        super(FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    public void m_246942_() {
        // Draws once for one dragonfly item of constant count 1. A SmeltItemFunction applies only
        // when an entity property condition on EntityTarget.THIS with f_244460_ holds, and a
        // LootingEnchantFunction adds a uniform 0.0 to 1.0.
        this.m_245309_(ModEntityTypes.DRAGONFLY.get(), LootTable.m_79147_()
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(LootItem.m_79579_(ModItems.DRAGONFLY.get())
                                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1.0F)))
                                        .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 1.0F))))
                ));

        // Same shape as the dragonfly table, with crab meat counts of 1.0 to 2.0 and a looting
        // range of 0.0 to 3.0.
        this.m_245309_(ModEntityTypes.FLOWER_CRAB.get(), LootTable.m_79147_()
                .m_79161_(
                        LootPool.m_79043_()
                                .m_165133_(ConstantValue.m_165692_(1.0F))
                                .m_79076_(LootItem.m_79579_(ModItems.CRAB_MEAT.get())
                                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 2.0F)))
                                        .m_79078_(SmeltItemFunction.m_81271_().m_79080_(LootItemEntityPropertyCondition.m_81864_(LootContext.EntityTarget.THIS, f_244460_)))
                                        .m_79078_(LootingEnchantFunction.m_165229_(UniformGenerator.m_165780_(0.0F, 3.0F))))
                ));
    }

    @Override
    protected void m_245309_(EntityType<?> entityType, LootTable.Builder builder) {
        // Registers with the base class first and then records the type, so every table added here
        // also appears in getKnownEntityTypes.
        super.m_245309_(entityType, builder);
        this.generatedLootTables.add(entityType);
    }

    @Override
    protected Stream<EntityType<?>> getKnownEntityTypes() {
        // Types not passed through m_245309_ are absent, and the order follows HashSet iteration,
        // not registration order.
        return this.generatedLootTables.stream();
    }
}
