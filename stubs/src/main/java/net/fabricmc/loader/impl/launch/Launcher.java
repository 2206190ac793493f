// Stand-in for Fabric's launcher and Minecraft's main: runs the mod's entrypoints, loads its data into a
// server with one level, and starts a client joined to it, as singleplayer does; REI's plugins run once the client has the recipes.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Stream;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.loot.v2.LootTableSource;
import net.fabricmc.loader.impl.FabricModMetadata;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3929;
import net.minecraft.class_3944;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7877;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_52;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private static Launcher instance;
    private final MinecraftServer server;
    private final class_310 client;
    private final Map<String, Integer> loaded = new TreeMap<>();
    private final List<String> entrypointsRun = new ArrayList<>();
    private class_3222 clientPlayer;

    private Launcher() {
        class_2966.method_12851();
        FabricModMetadata.invokeEntrypoints("main", ModInitializer.class, entrypoint -> {
            entrypoint.onInitialize();
            entrypointsRun.add("main " + entrypoint.getClass().getName());
        });
        FabricModMetadata.invokeEntrypoints("cardinal-components-entity", EntityComponentInitializer.class, entrypoint -> {
            entrypoint.registerEntityComponentFactories(new EntityComponentFactoryRegistry());
            entrypointsRun.add("cardinal-components-entity " + entrypoint.getClass().getName());
        });
        FabricModMetadata.invokeEntrypoints("client", ClientModInitializer.class, entrypoint -> {
            entrypoint.onInitializeClient();
            entrypointsRun.add("client " + entrypoint.getClass().getName());
        });
        server = new MinecraftServer();
        forEachDataFile(this::load);
        // Fabric API's loot-table event, once every table is read: each table becomes what its listeners built from it.
        server.lootTables().replaceAll((id, table) -> {
            class_52.class_53 builder = table.builder();
            // The resource manager argument is null here, where Fabric API passes the server's
            // resource manager. The source is chosen by namespace alone: a minecraft id gives
            // VANILLA and any other gives MOD. Fabric API decides by the pack a table came from,
            // and can also report DATA_PACK or REPLACED.
            LootTableEvents.MODIFY.invoker().modifyLootTable(null, server.method_3857(), id, builder,
                    id.method_12836().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD);
            return builder.build();
        });
        class_7877 registryBuilder = new class_7877(server.registryAccess());
        FabricModMetadata.invokeEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class, entrypoint -> {
            entrypoint.buildRegistry(registryBuilder);
            entrypointsRun.add("fabric-datagen " + entrypoint.getClass().getName());
        });
        client = new class_310();
        server.method_3772().recipes().forEach(this::sendRecipe);
        FabricModMetadata.invokeEntrypoints("rei_client", REIClientPlugin.class, entrypoint -> {
            entrypoint.registerCategories(CategoryRegistry.getInstance());
            entrypoint.registerDisplays(DisplayRegistry.getInstance());
            entrypointsRun.add("rei_client " + entrypoint.getClass().getName());
        });
    }

    /** Starts the host once per JVM and returns it. */
    public static synchronized Launcher boot() {
        if (instance == null) {
            instance = new Launcher();
        }
        return instance;
    }

    public MinecraftServer server() {
        return server;
    }

    public class_310 client() {
        return client;
    }

    /** Each entrypoint that ran, as its name and class, in order. */
    public List<String> entrypointsRun() {
        return entrypointsRun;
    }

    /**
     * A new player in the server's level. The client plays as the player who joined last: only that
     * player's connection leads to it.
     */
    public class_3222 joinPlayer() {
        class_3222 player = new class_3222(server.overworld());
        if (clientPlayer != null) {
            clientPlayer.field_13987.connect(null);
        }
        clientPlayer = player;
        player.field_13987.connect(packet -> {
            if (packet instanceof class_2658 payload) {
                ClientPlayNetworking.receive(payload);
            } else if (packet instanceof class_3944 open) {
                class_3929.method_17541(open.type(), client, open.containerId(), open.title());
            }
        });
        server.overworld().method_8649(player);
        return player;
    }

    /** Sends a recipe to the client through its serializer's network form. */
    @SuppressWarnings("unchecked")
    private <T extends class_1860<?>> void sendRecipe(class_1860<?> recipe) {
        class_1865<T> serializer = (class_1865<T>) recipe.method_8119();
        class_2540 buf = new class_2540(Unpooled.buffer());
        serializer.method_8124(buf, (T) recipe);
        client.field_1687.method_8433().add(serializer.method_8122(recipe.method_8114(), buf));
    }

    private void forEachDataFile(DataFileConsumer consumer) {
        try {
            for (URL url : java.util.Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
                Path data = root(url).resolve("data");
                if (Files.isDirectory(data)) {
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path file : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                            Path relative = data.relativize(file);
                            String namespace = relative.getName(0).toString();
                            String rest = relative.subpath(1, relative.getNameCount()).toString().replace('\\', '/');
                            consumer.accept(namespace, rest.substring(0, rest.length() - ".json".length()), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path root(URL modJson) throws IOException {
        try {
            URI uri = modJson.toURI();
            if (uri.getScheme().equals("jar")) {
                try {
                    return FileSystems.getFileSystem(uri).getPath("/");
                } catch (FileSystemNotFoundException e) {
                    return FileSystems.newFileSystem(uri, Map.of()).getPath("/");
                }
            }
            return Path.of(uri).getParent();
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private interface DataFileConsumer {
        void accept(String namespace, String path, JsonObject json);
    }

    /** Block, item, entity-type and damage-type tags, loot tables, recipes and damage types. */
    private void load(String namespace, String path, JsonObject json) {
        String kind = path.substring(0, path.indexOf('/'));
        String name = path.substring(kind.length() + 1);
        switch (kind) {
            case "tags" -> {
                if (name.startsWith("blocks/")) {
                    bindTag(class_7923.field_41175, new class_2960(namespace, name.substring("blocks/".length())), json);
                } else if (name.startsWith("items/")) {
                    bindTag(class_7923.field_41178, new class_2960(namespace, name.substring("items/".length())), json);
                } else if (name.startsWith("entity_types/")) {
                    bindTag(class_7923.field_41177, new class_2960(namespace, name.substring("entity_types/".length())), json);
                } else if (name.startsWith("damage_type/")) {
                    bindTag(server.registryAccess().registry(class_7924.field_42534), new class_2960(namespace, name.substring("damage_type/".length())), json);
                }
            }
            case "loot_tables" -> server.lootTables().put(new class_2960(namespace, name), new class_52(json));
            case "recipes" -> server.method_3772().load(Map.of(new class_2960(namespace, name), json));
            // Only message_id and exhaustion are read, whereas Minecraft's damage type also reads
            // scaling and the optional effects and death_message_type.
            case "damage_type" -> server.registryAccess().registry(class_7924.field_42534).register(new class_2960(namespace, name),
                    new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));
            default -> {
                return;
            }
        }
        loaded.merge(kind, 1, Integer::sum);
    }

    @SuppressWarnings("unchecked")
    private static <T> void bindTag(class_2378<T> registry, class_2960 id, JsonObject json) {
        Set<T> values = new HashSet<>();
        // Each entry must be the plain id of a registered value, or an IllegalArgumentException is
        // thrown. Minecraft's tag loader also accepts #tag references and {"id", "required"}
        // objects, which this stub does not handle.
        json.getAsJsonArray("values").forEach(value -> values.add(registry.method_17966(new class_2960(value.getAsString()))
                .orElseThrow(() -> new IllegalArgumentException("Unknown entry " + value + " in tag " + id))));
        ((class_2370<T>) registry).bindTag(class_6862.method_40092(registry.method_30517(), id), values);
    }

    /** Starts the host and prints what was loaded. */
    public static void main(String[] args) {
        Launcher launcher = boot();
        launcher.entrypointsRun.forEach(entrypoint -> System.out.println("Entrypoint run: " + entrypoint));
        for (class_2960 registryId : class_7923.field_41167.method_10235()) {
            class_2378<?> registry = class_7923.field_41167.method_10223(registryId);
            registry.method_10235().stream().filter(id -> !id.method_12836().equals("minecraft")).sorted()
                    .forEach(id -> System.out.println("Registered " + registryId.method_12832() + " " + id));
        }
        launcher.loaded.forEach((kind, count) -> System.out.println("Loaded " + count + " " + kind.replace('_', ' ')));
        launcher.joinPlayer();
        System.out.println("Server level and client ready; a player joined.");
    }
}
