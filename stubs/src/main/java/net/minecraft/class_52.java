// Stand-in for Minecraft's LootTable (intermediary class_52): pools of "item" and "dynamic" entries,
// with the "set_contents" function that fills a block item's container, and count and smelting functions for an entry or a whole pool.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class class_52 {
    private final class_55[] field_943;

    /** The table as its data gives it. */
    public class_52(JsonObject json) {
        List<class_55> pools = new ArrayList<>();
        // Only pools are read; the game also applies the table's own functions.
        if (json.has("pools")) {
            json.getAsJsonArray("pools").forEach(pool -> pools.add(class_55.parse(pool.getAsJsonObject())));
        }
        this.field_943 = pools.toArray(new class_55[0]);
    }

    private class_52(class_55[] pools) {
        this.field_943 = pools;
    }

    public List<class_1799> method_51878(class_8567 params) {
        List<class_1799> drops = new ArrayList<>();
        for (class_55 pool : field_943) {
            // Stacks go out as rolled; the game splits any over the item's maximum stack size.
            pool.addRandomItems(params, drops::add);
        }
        return drops;
    }

    /** A builder holding this table's pools. */
    public class_53 builder() {
        return new class_53().pools(List.of(field_943));
    }

    public static class class_53 {
        private final List<class_55> pools = new ArrayList<>();

        /** Adds the pools (Fabric API's addition to the builder). */
        public class_53 pools(Collection<? extends class_55> pools) {
            this.pools.addAll(pools);
            return this;
        }

        public class_52 build() {
            return new class_52(pools.toArray(new class_55[0]));
        }
    }

    /** A constant number, or a uniform range with both ends included. */
    static int number(JsonElement value, class_5819 random) {
        if (value.isJsonPrimitive()) {
            return (int) value.getAsFloat();
        }
        // Any object is read as a uniform range; the game also knows other number kinds, such as
        // binomial, by their type field.
        JsonObject range = value.getAsJsonObject();
        return class_3532.method_15395(random, (int) range.get("min").getAsFloat(), (int) range.get("max").getAsFloat());
    }

    static void apply(JsonObject function, class_1799 stack, class_8567 params) {
        String type = new class_2960(function.get("function").getAsString()).toString();
        class_5819 random = params.level().field_9229;
        switch (type) {
            // The add flag is not read, so the count is always replaced.
            case "minecraft:set_count" -> stack.method_7939(number(function.get("count"), random));
            // Only the upper bound of the limit applies; the game also raises a count below its
            // min.
            case "minecraft:limit_count" -> stack.method_7939(Math.min(stack.method_7947(), number(function.getAsJsonObject("limit").get("max"), random)));
            // No item carries enchantments here, so the bonus is that of level 0.
            case "minecraft:apply_bonus" -> {
                if (new class_2960(function.get("formula").getAsString()).toString().equals("minecraft:binomial_with_bonus_count")) {
                    JsonObject parameters = function.getAsJsonObject("parameters");
                    for (int i = 0; i < parameters.get("extra").getAsInt(); i++) {
                        if (random.method_43057() < parameters.get("probability").getAsFloat()) {
                            stack.method_7933(1);
                        }
                    }
                }
            }
            case "minecraft:set_contents" -> setContents(function, stack, params);
            // Whatever its conditions say: the stand-in's data has no smelting recipe, so the stack passes through.
            case "minecraft:furnace_smelt" -> {
            }
            default -> throw new IllegalArgumentException("Unknown loot function " + type);
        }
    }

    private static void setContents(JsonObject function, class_1799 stack, class_8567 params) {
        // An empty stack is filled too, and entry stacks are not split to their maximum size; the
        // game does neither.
        class_2371<class_1799> contents = class_2371.method_10211();
        for (JsonElement entry : function.getAsJsonArray("entries")) {
            class_79.parse(entry.getAsJsonObject()).create(params, contents::add);
        }
        class_2591<?> blockEntityType = class_7923.field_41181.method_10223(new class_2960(function.get("type").getAsString()));
        class_2487 data = class_1747.method_38072(stack);
        class_1747.method_38073(stack, blockEntityType, class_1262.method_5426(data == null ? new class_2487() : data, contents));
    }
}
