// Stand-in for Fabric Loader's mod discovery: reads every fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The mods found on the class path, one per {@code fabric.mod.json} resource (system class loader).
 * Only the fields the stand-in host needs are read: {@code id}, {@code entrypoints} and {@code mixins}.
 */
public final class FabricModMetadata {

    /** One mixin config named in a mod's {@code mixins} list; environment is "*" when not given. */
    public record MixinConfigEntry(String config, String environment) {
    }

    /**
     * One mod: its id, its entrypoints (entrypoint name -> class names, in file order)
     * and its mixin configs.
     */
    public record ModEntry(String id, Map<String, List<String>> entrypoints, List<MixinConfigEntry> mixins) {
    }

    private static List<ModEntry> mods;

    private FabricModMetadata() {
    }

    /** Every mod on the class path, in class-path order. Read once, then kept. */
    public static synchronized List<ModEntry> all() {
        if (mods == null) {
            List<ModEntry> found = new ArrayList<>();
            try {
                Enumeration<URL> urls = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
                while (urls.hasMoreElements()) {
                    found.add(read(urls.nextElement()));
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Could not read fabric.mod.json", e);
            }
            mods = Collections.unmodifiableList(found);
        }
        return mods;
    }

    /** The names of every mixin config of every mod. */
    public static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (ModEntry mod : all()) {
            for (MixinConfigEntry entry : mod.mixins()) {
                // Every config is listed whatever its environment; Fabric Loader leaves out
                // configs whose environment does not match the running side, such as client
                // configs on a dedicated server.
                configs.add(entry.config());
            }
        }
        return configs;
    }

    /**
     * For each mod and each class named under entrypoint {@code name}: loads the class through the
     * system class loader, checks it is a {@code type}, creates it with its public no-arg
     * constructor and passes it to {@code action}. Any failure is thrown as a RuntimeException
     * naming the mod and the class.
     */
    public static <T> void invokeEntrypoints(String name, Class<T> type, Consumer<T> action) {
        for (ModEntry mod : all()) {
            for (String className : mod.entrypoints().getOrDefault(name, List.of())) {
                T instance;
                try {
                    Class<?> cls = Class.forName(className, true, ClassLoader.getSystemClassLoader());
                    // The value is always taken as a class name built through its public no-arg
                    // constructor, and any adapter key is ignored; Fabric Loader also accepts a
                    // Class::member value naming a static field or method, and other language
                    // adapters.
                    instance = type.cast(cls.getConstructor().newInstance());
                } catch (ReflectiveOperationException | ClassCastException e) {
                    throw new RuntimeException("Could not create entrypoint '" + name + "' " + className
                            + " of mod " + mod.id(), e);
                }
                action.accept(instance);
            }
        }
    }

    private static ModEntry read(URL url) throws IOException {
        JsonObject json;
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String id = json.get("id").getAsString();

        Map<String, List<String>> entrypoints = new LinkedHashMap<>();
        if (json.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("entrypoints").entrySet()) {
                List<String> classes = new ArrayList<>();
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    // An entry is "class.Name" or {"value": "class.Name", ...}.
                    classes.add(item.isJsonObject() ? item.getAsJsonObject().get("value").getAsString()
                            : item.getAsString());
                }
                entrypoints.put(e.getKey(), List.copyOf(classes));
            }
        }

        List<MixinConfigEntry> mixins = new ArrayList<>();
        if (json.has("mixins")) {
            for (JsonElement item : json.getAsJsonArray("mixins")) {
                // An entry is "name.mixins.json" or {"config": "name.mixins.json", "environment": "client"}.
                if (item.isJsonObject()) {
                    JsonObject obj = item.getAsJsonObject();
                    String env = obj.has("environment") ? obj.get("environment").getAsString() : "*";
                    mixins.add(new MixinConfigEntry(obj.get("config").getAsString(), env));
                } else {
                    mixins.add(new MixinConfigEntry(item.getAsString(), "*"));
                }
            }
        }
        return new ModEntry(id, Collections.unmodifiableMap(entrypoints), List.copyOf(mixins));
    }
}
