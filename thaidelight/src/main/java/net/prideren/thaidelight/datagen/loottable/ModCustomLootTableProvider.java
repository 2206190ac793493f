/*
 * Builds the mod's harvest and shearing loot tables and passes each to the consumer under its
 * ModLootTables key. The constructor blocks on the registry-lookup future and keeps the result.
 * method_10399 reads the class_1887 registry from it so every table can refer to the
 * class_1893.field_9130 entry. Each pool has one item entry, then applies in order a count, a
 * class_94 bonus tied to that entry, and a class_114 cap. Only the butterfly-pea shears table has
 * two pools.
 */
package net.prideren.thaidelight.datagen.loottable;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.class_114;
import net.minecraft.class_141;
import net.minecraft.class_173;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_42;
import net.minecraft.class_44;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_94;

public class ModCustomLootTableProvider extends SimpleFabricLootTableProvider {
    /**
     * Resolved once in the constructor and read only in method_10399.
     */
    protected final class_7225.class_7874 registries;

    /**
     * join() waits for the lookup future, so construction blocks until the registries are ready.
     * If the future failed, join() throws.
     */
    public ModCustomLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        // class_173.field_1172 sets the loot context type shared by all six tables here, unlike
        // the chest and entity providers.
        super(dataOutput, registryLookup, class_173.field_1172);
        this.registries = registryLookup.join();
    }

    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> consumer) {
        // One registry lookup serves all six tables. method_46747 resolves the
        // class_1893.field_9130 key against it, which depends on the registries joined in the
        // constructor.
        class_7225.class_7226<class_1887> registryLookup = registries.method_46762(class_7924.field_41265);

        // These functions sit on the pool, not the entry, and run in order. The count is set to 2
        // to 4, class_94 may raise it, and class_114 with class_42.method_277(6) then limits it to
        // 6. For example, a count of 4 raised to 7 by the bonus ends at 6.
        consumer.accept(ModLootTables.LIME_HARVEST,new class_52.class_53()
                        .method_336(class_55.method_347()
                                        .method_351(class_77.method_411(ModItems.LIME.get()))
                                        .method_353(class_141.method_621(class_5662.method_32462(2,4)))
                                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                                        .method_353(class_114
                                                .method_506(class_42
                                                        .method_277(6)))
                        )
        );

        // Sets a single sapling via class_44.method_32448(1.0f). The limit is 2, so the bonus can
        // add at most one more.
        consumer.accept(ModLootTables.LIME_SHEARS,new class_52.class_53()
                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.LIME_SAPLING.get()))
                        .method_353(class_141.method_621(class_44.method_32448(1.0f)))
                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(2)))
                )
        );

        // Same shape as the lime harvest but starting at 1 to 3 basil. The float arguments give
        // the same range integers would.
        consumer.accept(ModLootTables.BASIL_HARVEST,new class_52.class_53()
                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.BASIL.get()))
                        .method_353(class_141.method_621(class_5662.method_32462(1.0f,3.0f)))
                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(6)))
                )
        );

        // 2 to 4 butterfly peas, with the same bonus and the limit of 6 used by the lime harvest.
        consumer.accept(ModLootTables.BUTTERFLY_PEA_HARVEST,new class_52.class_53()
                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.BUTTERFLY_PEA.get()))
                        .method_353(class_141.method_621(class_5662.method_32462(2.0f,4.0f)))
                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(6)))
                )
        );

        // Unlike the other tables, this one uses class_94.method_463, with the extra arguments
        // 0.5714286F and 3, instead of method_456. The base is 2 to 3, and the result is still
        // limited to 6.
        consumer.accept(ModLootTables.PEPPER_HARVEST,new class_52.class_53()
                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.PEPPER.get()))
                        .method_353(class_141.method_621(class_5662.method_32462(2.0f,3.0f)))
                        .method_353(class_94.method_463(registryLookup.method_46747(class_1893.field_9130),0.5714286F, 3))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(6)))
                )
        );

        // Two pools, each applied separately. The first gives one seed limited to 2; the second
        // gives 2 to 4 peas limited to 6. One shearing can therefore yield both, for example 1
        // seed and 4 peas.
        consumer.accept(ModLootTables.BUTTERFLY_PEA_SHEARS,new class_52.class_53()
                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.BUTTERFLY_PEA_SEEDS.get()))
                        .method_353(class_141.method_621(class_44.method_32448(1f)))
                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(2)))
                )

                .method_336(class_55.method_347()
                        .method_351(class_77.method_411(ModItems.BUTTERFLY_PEA.get()))
                        .method_353(class_141.method_621(class_5662.method_32462(2.0f,4.0f)))
                        .method_353(class_94.method_456(registryLookup.method_46747(class_1893.field_9130)))
                        .method_353(class_114
                                .method_506(class_42
                                        .method_277(6)))
                )
        );


    }
}
