// Stand-in for Minecraft's LootPool (intermediary class_55): each roll gives one of its entries, all equally likely.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_55 {
    private final JsonElement rolls;
    private final List<class_79> entries;
    private final JsonArray functions;

    private class_55(class_56 builder) {
        this.rolls = builder.rolls;
        this.entries = List.copyOf(builder.field_960);
        this.functions = builder.functions;
    }

    /** The pool as its data gives it. */
    static class_55 parse(JsonObject json) {
        // Conditions and bonus rolls in the data are ignored, unlike Minecraft, which checks
        // conditions and adds bonus rolls scaled by luck.
        class_56 builder = new class_56();
        if (json.has("rolls")) {
            builder.rolls = json.get("rolls");
        }
        json.getAsJsonArray("entries").forEach(entry -> builder.field_960.add(class_79.parse(entry.getAsJsonObject())));
        if (json.has("functions")) {
            builder.functions = json.getAsJsonArray("functions");
        }
        return new class_55(builder);
    }

    void addRandomItems(class_8567 params, Consumer<class_1799> output) {
        class_5819 random = params.level().field_9229;
        for (int i = class_52.number(rolls, random); i > 0 && !entries.isEmpty(); i--) {
            entries.get(random.method_43048(entries.size())).create(params, stack -> {
                functions.forEach(function -> class_52.apply(function.getAsJsonObject(), stack, params));
                output.accept(stack);
            });
        }
    }

    public static class class_56 {
        private List<class_79> field_960 = new ArrayList<>();
        private JsonElement rolls = new JsonPrimitive(1);
        private JsonArray functions = new JsonArray();
    }
}
