// Stand-in for Minecraft's MinecraftServer: one level, the recipes, loot tables and data registries loaded from data packs.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_60;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryAccess = new class_5455();
    private final Map<class_2960, class_52> lootTables = new HashMap<>();
    private final class_3218 overworld = new class_3218(this);

    public class_1863 method_3772() {
        return recipeManager;
    }

    public class_5455 registryAccess() {
        return registryAccess;
    }

    public class_3218 overworld() {
        return overworld;
    }

    public Map<class_2960, class_52> lootTables() {
        return lootTables;
    }

    public class_60 method_3857() {
        return new class_60(this);
    }

    public class_52 lootTable(class_2960 id) {
        return lootTables.get(id);
    }
}
