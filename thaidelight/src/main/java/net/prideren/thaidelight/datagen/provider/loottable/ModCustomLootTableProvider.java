/*
 * Builds loot tables for lime, basil, butterfly pea and pepper and passes each to the BiConsumer
 * under its ModLootTables id. Each pool holds one LootItem entry and carries its functions on the
 * pool itself, applied in a fixed order. SetItemCountFunction sets a base count, ApplyBonusCount
 * raises it using Enchantments.f_44987_, and LimitCount bounds the result. The shears tables start
 * from a constant count of 1 with a LimitCount range built from 2. The harvest tables start from a
 * uniform range with one built from 6.
 */
package net.prideren.thaidelight.datagen.provider.loottable;

import java.util.function.BiConsumer;

import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.storage.loot.IntRange;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.LimitCount;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModCustomLootTableProvider implements LootTableSubProvider {

    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> biConsumer) {

        // LimitCount comes last so it bounds the count after the bonus. If it came before
        // ApplyBonusCount, the bonus could push a 2.0 to 4.0 base past the range built from 6.
        biConsumer.accept(ModLootTables.LIME_HARVEST, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.LIME.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(6)))));

        // A constant base of 1 leaves growth only to the bonus, and the range built from 2 keeps
        // the final sapling count small.
        biConsumer.accept(ModLootTables.LIME_SHEARS, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.LIME_SAPLING.get())
                        )
                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(2)))
                ));

        // Basil's base of 1.0 to 3.0 is one lower at the bottom than lime's 2.0 to 4.0, while it
        // shares the same bonus and limit.
        biConsumer.accept(ModLootTables.BASIL_HARVEST, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.BASIL.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(6)))));

        biConsumer.accept(ModLootTables.BUTTERFLY_PEA_HARVEST, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.BUTTERFLY_PEA.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(6)))));
        // Pepper alone calls the three-argument ApplyBonusCount factory, with 0.5714286F and 3;
        // the other tables use the one-argument form. Its base count is 2.0 to 3.0.
        biConsumer.accept(ModLootTables.PEPPER_HARVEST, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.PEPPER.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 3.0F)))
                        .m_79078_(ApplyBonusCount.m_79917_(Enchantments.f_44987_, 0.5714286F, 3))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(6)))));

        // Two independent pools mean one draw yields both a seed stack (constant 1, range built
        // from 2) and a butterfly pea stack (2.0 to 4.0, range built from 6). The functions on
        // each pool touch only that pool's items.
        biConsumer.accept(ModLootTables.BUTTERFLY_PEA_SHEARS, (new LootTable.Builder())
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.BUTTERFLY_PEA_SEEDS.get())
                        )
                        .m_79078_(SetItemCountFunction.m_165412_(ConstantValue.m_165692_(1F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(2)))
                )
                .m_79161_(LootPool.m_79043_()
                        .m_79076_(LootItem.m_79579_(ModItems.BUTTERFLY_PEA.get()))
                        .m_79078_(SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F)))
                        .m_79078_(ApplyBonusCount.m_79939_(Enchantments.f_44987_))
                        .m_79078_(LimitCount.m_165215_(IntRange.m_165040_(6)))));
    }
}
