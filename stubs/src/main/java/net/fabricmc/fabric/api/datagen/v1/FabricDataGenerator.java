// Stand-in for Fabric API's FabricDataGenerator. The stand-in generates no data, so no instance is ever made.
package net.fabricmc.fabric.api.datagen.v1;

public final class FabricDataGenerator {
    private FabricDataGenerator() {
    }
}
