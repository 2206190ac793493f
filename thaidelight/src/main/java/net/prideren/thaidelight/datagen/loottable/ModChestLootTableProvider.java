/*
 * Builds the chest loot tables this mod generates and hands each one to the consumer the Fabric
 * provider passes in, keyed by a ModLootTables key. One village table is built once and written
 * under all five village-house keys. Separate tables follow for the mineshaft, pillager-outpost
 * and Thai-house keys. Each table has a single pool whose entries pick among the mod's seeds and
 * saplings, each with its own count range. The Thai-house pool also draws on Farmers Delight seeds
 * and four class_1802 items.
 */
package net.prideren.thaidelight.datagen.loottable;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_1802;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class ModChestLootTableProvider extends SimpleFabricLootTableProvider {

    /**
     * Keys that all receive the same village table in method_10399. Adding a key here gives it
     * that table with no other change. As an instance field, each provider holds its own array.
     */
    private final class_5321<class_52>[] VILLAGE_LOOT = new class_5321[]{
            ModLootTables.INJECT_VILLAGE_PLAINS_HOUSE,
            ModLootTables.INJECT_VILLAGE_DESERT_HOUSE,
            ModLootTables.INJECT_VILLAGE_SAVANNA_HOUSE,
            ModLootTables.INJECT_VILLAGE_TAIGA_HOUSE,
            ModLootTables.INJECT_VILLAGE_SNOWY_HOUSE
    };

    /**
     * The registry lookup is passed straight to the superclass and not read here.
     * class_173.field_1179 sets the loot context type the tables are generated for.
     */
    public ModChestLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup, class_173.field_1179);
    }

    /**
     * Each consumer.accept call submits one table, so a key given twice would be submitted twice.
     */
    @Override
    public void method_10399 (BiConsumer<class_5321<class_52>, class_52.class_53> consumer) {
        // Built once and reused. The pool rolls 1 to 4 times, and each roll picks one of three
        // entries with no weights set, so they are equally likely. Each entry sets a stack of 2 to
        // 4. For example, 3 rolls give 3 stacks totalling 6 to 12 items.
        class_52.class_53 villageLoot = class_52.method_324().method_336(
                class_55.method_347()
                        .method_352(class_5662.method_32462(1, 4))
                        .method_351(class_77.method_411(ModItems.PEPPER_SEED.get())
                                .method_438(class_141.method_621(class_5662.method_32462(2,4))))
                        .method_351(class_77.method_411(ModItems.LIME_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(2,4))))
                        .method_351(class_77.method_411(ModBlocks.PAPAYA_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(2,4))))
        );

        // The same builder object goes to every village key, so every village key gets identical
        // content. Changing villageLoot changes all five.
        for(class_5321<class_52> resourceLocation : VILLAGE_LOOT) {
            consumer.accept(resourceLocation,villageLoot);
        }

        // Smaller than the village table: 1 to 2 rolls with stacks of 1 to 3 each, so this pool
        // yields at most 6 items.
        consumer.accept(ModLootTables.INJECT_ABANDONED_MINESHAFT,class_52.method_324().method_336(
                class_55.method_347()
                        .method_352(class_5662.method_32462(1, 2))
                        .method_351(class_77.method_411(ModItems.PEPPER_SEED.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModItems.LIME_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModBlocks.PAPAYA_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
        ));

        // Same entries and ranges as the mineshaft table, but built inline rather than shared, so
        // editing one leaves the other unchanged.
        consumer.accept(ModLootTables.INJECT_PILLAGER_OUTPOST,class_52.method_324().method_336(
                class_55.method_347()
                        .method_352(class_5662.method_32462(1, 2))
                        .method_351(class_77.method_411(ModItems.PEPPER_SEED.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModItems.LIME_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModBlocks.PAPAYA_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
        ));

        // The largest pool: 1 to 6 rolls over nine unweighted entries. The five seed and sapling
        // entries give 1 to 3 each, while the four class_1802 entries reach 4 or 5. Each roll
        // therefore yields 1 to 5 items, and six rolls give at most 30. The Farmers Delight
        // ModItems is written with its full package because this file already imports the mod's
        // own ModItems.
        consumer.accept(ModLootTables.VILLAGE_THAI_HOUSE,class_52.method_324().method_336(
                class_55.method_347()
                        .method_352(class_5662.method_32462(1, 6))
                        .method_351(class_77.method_411(ModItems.PEPPER_SEED.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModItems.LIME_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(ModBlocks.PAPAYA_SAPLING.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(vectorwing.farmersdelight.common.registry.ModItems.CABBAGE_SEEDS.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(vectorwing.farmersdelight.common.registry.ModItems.TOMATO_SEEDS.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,3))))
                        .method_351(class_77.method_411(class_1802.field_8317)
                                .method_438(class_141.method_621(class_5662.method_32462(1,4))))
                        .method_351(class_77.method_411(class_1802.field_8309)
                                .method_438(class_141.method_621(class_5662.method_32462(1,5))))
                        .method_351(class_77.method_411(class_1802.field_8179)
                                .method_438(class_141.method_621(class_5662.method_32462(1,4))))
                        .method_351(class_77.method_411(class_1802.field_8567)
                                .method_438(class_141.method_621(class_5662.method_32462(1,4))))
        ));
    }
}
