// Stand-in for Fabric API's LootTableEvents: MODIFY lets listeners add to each loot table as the server loads it.
package net.fabricmc.fabric.api.loot.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_60;

public final class LootTableEvents {
    public static final Event<Modify> MODIFY = new Event<>(listeners -> (resourceManager, lootManager, id, tableBuilder, source) ->
            listeners.forEach(listener -> listener.modifyLootTable(resourceManager, lootManager, id, tableBuilder, source)));

    @FunctionalInterface
    public interface Modify {
        void modifyLootTable(class_3300 resourceManager, class_60 lootManager, class_2960 id, class_52.class_53 tableBuilder, LootTableSource source);
    }
}
