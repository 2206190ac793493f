/*
 * Hooks the mod into Fabric data generation: no providers are added, and the only work is putting
 * ModFeatures' configured features into the registry set the generator builds.
 */
package net.prideren.thaidelight;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

/**
 * The "fabric-datagen" entrypoint: adds the mod's configured features to the registries.
 */
public class ThaiDelightFabricDataGenerator implements DataGeneratorEntrypoint {
    /**
     * Empty, so a run writes no files from this class.
     */
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator generator) {
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        registryBuilder.method_46777(class_7924.field_41239, ModFeatures::bootstrapConfiguredFeature);
    }
}
