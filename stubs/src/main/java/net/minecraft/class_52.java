// Stand-in for Minecraft's LootTable (intermediary class_52): pools of "item" and "dynamic" entries,
// with the "set_contents" function that fills a block item's container.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_52 {
    private final JsonObject json;

    public class_52(JsonObject json) {
        this.json = json;
    }

    public List<class_1799> getRandomItems(class_8567 params) {
        List<class_1799> drops = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement pool : json.getAsJsonArray("pools")) {
                int rolls = pool.getAsJsonObject().has("rolls") ? pool.getAsJsonObject().get("rolls").getAsInt() : 1;
                for (int i = 0; i < rolls; i++) {
                    for (JsonElement entry : pool.getAsJsonObject().getAsJsonArray("entries")) {
                        addEntry(entry.getAsJsonObject(), params, drops::add);
                    }
                }
            }
        }
        return drops;
    }

    private static void addEntry(JsonObject entry, class_8567 params, Consumer<class_1799> output) {
        String type = new class_2960(entry.get("type").getAsString()).toString();
        class_2960 name = new class_2960(entry.get("name").getAsString());
        switch (type) {
            case "minecraft:dynamic" -> params.addDynamicDrops(name, output);
            case "minecraft:item" -> {
                class_1799 stack = new class_1799(class_7923.field_41178.method_10223(name));
                if (entry.has("functions")) {
                    for (JsonElement function : entry.getAsJsonArray("functions")) {
                        apply(function.getAsJsonObject(), stack, params);
                    }
                }
                output.accept(stack);
            }
            default -> throw new IllegalArgumentException("Unknown loot entry type " + type);
        }
    }

    private static void apply(JsonObject function, class_1799 stack, class_8567 params) {
        String type = new class_2960(function.get("function").getAsString()).toString();
        if (!type.equals("minecraft:set_contents")) {
            throw new IllegalArgumentException("Unknown loot function " + type);
        }
        class_2371<class_1799> contents = class_2371.method_10211();
        for (JsonElement entry : function.getAsJsonArray("entries")) {
            addEntry(entry.getAsJsonObject(), params, contents::add);
        }
        class_2591<?> blockEntityType = class_7923.field_41181.method_10223(new class_2960(function.get("type").getAsString()));
        class_2487 data = class_1747.method_38072(stack);
        class_1747.method_38073(stack, blockEntityType, class_1262.method_5426(data == null ? new class_2487() : data, contents));
    }
}
