// Stand-in for Fabric API's LootTableSource: where a loot table came from, the game or a mod.
package net.fabricmc.fabric.api.loot.v2;

/**
 * Fabric API also has DATA_PACK and REPLACED, which this stub lacks.
 */
public enum LootTableSource {
    VANILLA,
    MOD
}
