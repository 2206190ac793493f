/*
 * Builds two entity loot tables, each with a single pool of one roll and one item entry.
 * ENTITY_ON_FIRE is built once and shared as the condition on both entries' class_165 function.
 * The condition is checked against class_47.class_50.field_935. The dragonfly table gives exactly
 * one item, and the flower-crab table gives 1 to 2 crab meat.
 */
package net.prideren.thaidelight.datagen.loottable;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.class_141;
import net.minecraft.class_165;
import net.minecraft.class_173;
import net.minecraft.class_2040;
import net.minecraft.class_2048;
import net.minecraft.class_215;
import net.minecraft.class_44;
import net.minecraft.class_47;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_7225;
import net.minecraft.class_77;

public class ModEntityLootTableProvider extends SimpleFabricLootTableProvider {
    /**
     * Static and shared by both tables. method_8898(true) requires the flag to be set, so the
     * class_165 step is skipped whenever the predicate does not match.
     */
    protected static final class_2048.class_2049 ENTITY_ON_FIRE = class_2048.class_2049.method_8916()
            .method_8919(class_2040.class_2041.method_8897().method_8898(true));
    /**
     * The registry lookup is only forwarded. class_173.field_1173 sets the context type both
     * tables use.
     */
    public ModEntityLootTableProvider(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registryLookup) {
        super(dataOutput, registryLookup, class_173.field_1173);
    }

    /**
     * Each pool rolls exactly once via class_44.method_32448(1), so each death yields a single
     * entry's stack.
     */
    @Override
    public void method_10399(BiConsumer<class_5321<class_52>, class_52.class_53> consumer) {
        // Drops are smelted when the entity dies while on fire
        consumer.accept(ModLootTables.DRAGONFLY,class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(ModItems.DRAGONFLY.get())
                                .method_438(class_141.method_621(class_44.method_32448(1)))
                                .method_438(class_165.method_724().method_524(class_215.method_917(class_47.class_50.field_935, ENTITY_ON_FIRE))))
                )
        );

        // Differs from the dragonfly table only in its item and count range: 1 to 2 crab meat,
        // with the same conditional class_165 step.
        consumer.accept(ModLootTables.FLOWER_CRAB,class_52.method_324()
                .method_336(class_55.method_347()
                        .method_352(class_44.method_32448(1))
                        .method_351(class_77.method_411(ModItems.CRAB_MEAT.get())
                                .method_438(class_141.method_621(class_5662.method_32462(1,2)))
                                .method_438(class_165.method_724().method_524(class_215.method_917(class_47.class_50.field_935, ENTITY_ON_FIRE))))
                )
        );
    }
}
