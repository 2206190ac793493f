// Stand-in for Minecraft's LootPoolEntryContainer (intermediary class_79): one entry of a loot pool.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;

public abstract class class_79 {
    /** Hands what the entry gives to the output. */
    abstract void create(class_8567 params, Consumer<class_1799> output);

    /** An "item" entry, or a "dynamic" one: the stacks the caller supplied under its name. */
    static class_79 parse(JsonObject json) {
        String type = new class_2960(json.get("type").getAsString()).toString();
        class_2960 name = new class_2960(json.get("name").getAsString());
        // Only two types, and no weight or conditions, where Minecraft also has empty, tag, table
        // and composite entries.
        return switch (type) {
            case "minecraft:item" -> new class_77(class_7923.field_41178.method_10223(name), json.has("functions") ? json.getAsJsonArray("functions") : new JsonArray());
            case "minecraft:dynamic" -> new class_79() {
                @Override
                void create(class_8567 params, Consumer<class_1799> output) {
                    params.addDynamicDrops(name, output);
                }
            };
            default -> throw new IllegalArgumentException("Unknown loot entry type " + type);
        };
    }
}
