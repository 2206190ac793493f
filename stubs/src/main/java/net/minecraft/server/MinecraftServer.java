// Stand-in for Minecraft's MinecraftServer: one level, the recipes, loot tables and data registries loaded from data packs.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1863;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_52;
import net.minecraft.class_60;
import net.minecraft.class_5455;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class MinecraftServer {
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryAccess = new class_5455();
    private final Map<class_2960, class_52> lootTables = new HashMap<>();
    private final class_3218 overworld = new class_3218(this);

    /** The vanilla damage types the stand-in knows: those of its sources and of the tags loaded. Exhaustion is not used here. */
    public MinecraftServer() {
        for (String type : List.of("generic", "fall", "falling_block", "sweet_berry_bush", "in_fire", "on_fire", "lava", "magic", "indirect_magic",
                "thorns", "player_attack", "sonic_boom", "dragon_breath", "wither_skull", "wither")) {
            registryAccess.registry(class_7924.field_42534).register(new class_2960(type), new class_8110(type, 0));
        }
    }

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
        // A new object on every call, where Minecraft hands back the one loaded with the server's
        // data packs.
        return new class_60(this);
    }

    public class_52 lootTable(class_2960 id) {
        return lootTables.get(id);
    }
}
