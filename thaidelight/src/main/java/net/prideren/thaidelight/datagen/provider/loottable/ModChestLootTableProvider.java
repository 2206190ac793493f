/*
 * Builds chest loot tables and hands each one, keyed by a ModLootTables id, to the BiConsumer
 * given to m_245126_. One village builder is created once and then passed under five separate
 * village ids. The mineshaft, pillager outpost and Thai house tables are each built inline at
 * their own call. Every table has a single LootPool with a UniformGenerator range, and each entry
 * is a LootItem whose stack size comes from a SetItemCountFunction over its own uniform range. The
 * only state kept between calls is the fixed id array.
 */
package net.prideren.thaidelight.datagen.provider.loottable;

import java.util.function.BiConsumer;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Writes nothing itself; it relies on the caller's consumer to collect every id and builder pair
 * that the override below emits.
 */
public class ModChestLootTableProvider implements LootTableSubProvider {
    /**
     * Holds the five village house ids that all receive one shared table. Adding an id here gives
     * another village type the same loot without touching the builder.
     */
    private final ResourceLocation[] VILLAGE_LOOT = new ResourceLocation[]{
            ModLootTables.INJECT_VILLAGE_PLAINS_HOUSE,
            ModLootTables.INJECT_VILLAGE_DESERT_HOUSE,
            ModLootTables.INJECT_VILLAGE_SAVANNA_HOUSE,
            ModLootTables.INJECT_VILLAGE_TAIGA_HOUSE,
            ModLootTables.INJECT_VILLAGE_SNOWY_HOUSE
    };
    /**
     * Emits eight tables in total, in this order: five from the loop over VILLAGE_LOOT, then three
     * direct calls (5 + 3 = 8).
     */
    @Override
    public void m_245126_(BiConsumer<ResourceLocation, LootTable.Builder> biConsumer) {


        // The pool range is 1.0 to 4.0, and each of the three entries (pepper seed, lime sapling,
        // papaya sapling) sets its count over 2.0 to 4.0. Village stacks therefore run larger than
        // the mineshaft and outpost ones, whose counts span 1.0 to 3.0.
        LootTable.Builder villageLoot = LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1.0F, 4.0F))
                        .m_79076_(
                                LootItem.m_79579_(ModItems.PEPPER_SEED.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F))
                                        )
                        ).m_79076_(
                                LootItem.m_79579_(ModItems.LIME_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(ModBlocks.PAPAYA_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(2.0F, 4.0F))
                                        )

                        )
                );

        // The same villageLoot builder object goes to every id, with no copy per id, so the five
        // village tables share one instance. Any later change to that builder would show up under
        // all five ids.
        for(ResourceLocation resourceLocation : VILLAGE_LOOT) {
            biConsumer.accept(resourceLocation,villageLoot);
        }

        // Holds the same three items as the village table, but with a pool range of 1.0 to 2.0 and
        // counts of 1.0 to 3.0 for each entry.
        biConsumer.accept(ModLootTables.INJECT_ABANDONED_MINESHAFT, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1.0F, 2.0F))
                        .m_79076_(
                                LootItem.m_79579_(ModItems.PEPPER_SEED.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )
                        ).m_79076_(
                                LootItem.m_79579_(ModItems.LIME_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(ModBlocks.PAPAYA_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        )
                ));

        // Built separately, yet it matches the mineshaft table entry for entry. A change to one
        // does not carry over to the other, so both must be edited to keep them alike.
        biConsumer.accept(ModLootTables.INJECT_PILLAGER_OUTPOST, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1.0F, 2.0F))
                        .m_79076_(
                                LootItem.m_79579_(ModItems.PEPPER_SEED.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )
                        ).m_79076_(
                                LootItem.m_79579_(ModItems.LIME_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(ModBlocks.PAPAYA_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        )
                ));

        // Has the widest pool range, 1.0 to 6.0, over ten entries. The three mod items run 1.0 to
        // 3.0, and so do the cabbage and tomato seeds from the farmersdelight ModItems registry.
        // Four vanilla Items fields follow with counts up to 4.0, 5.0, 4.0 and 4.0 in the order
        // listed. The farmersdelight registry is written out in full because the imported ModItems
        // already takes that simple name.
        biConsumer.accept(ModLootTables.VILLAGE_THAI_HOUSE, LootTable.m_79147_()
                .m_79161_(LootPool.m_79043_()
                        .m_165133_(UniformGenerator.m_165780_(1.0F, 6.0F))
                        .m_79076_(
                                LootItem.m_79579_(ModItems.PEPPER_SEED.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )
                        ).m_79076_(
                                LootItem.m_79579_(ModItems.LIME_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(ModBlocks.PAPAYA_SAPLING.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(vectorwing.farmersdelight.common.registry.ModItems.CABBAGE_SEEDS.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(vectorwing.farmersdelight.common.registry.ModItems.TOMATO_SEEDS.get())
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 3.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(Items.f_42404_)
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 4.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(Items.f_42733_)
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 5.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(Items.f_42619_)
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 4.0F))
                                        )

                        ).m_79076_(
                                LootItem.m_79579_(Items.f_42620_)
                                        .m_79078_(
                                                SetItemCountFunction.m_165412_(UniformGenerator.m_165780_(1.0F, 4.0F))
                                        )

                        )
                ));



    }
}
