// Stand-in for Minecraft's LootDataManager (intermediary class_60): the server's loot tables.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_60 {
    private final MinecraftServer server;

    public class_60(MinecraftServer server) {
        this.server = server;
    }

    /** The table with that id, or an empty one. */
    public class_52 getLootTable(class_2960 id) {
        class_52 table = server.lootTable(id);
        return table == null ? new class_52(new com.google.gson.JsonObject()) : table;
    }
}
