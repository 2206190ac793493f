// Stand-in for Fabric API's DataGeneratorEntrypoint (the "fabric-datagen" entrypoint type): the server runs its registry bootstraps.
// The stand-in runs them in place of the data they would generate.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7877;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator generator);

    default void buildRegistry(class_7877 registryBuilder) {
    }
}
