/*
 * Turns mortar recipes to and from their two stored forms: method_8121 parses JSON, method_8124
 * writes a network buffer and method_8122 reads it back. The buffer is positional, so writer and
 * reader must keep the same order: group, ingredient count, each ingredient, container, result,
 * tab name. Adding a field means changing both. Both readers go through
 * MortarRecipeBookTab.findByName, so an unknown tab becomes MISC rather than an error.
 */
package net.prideren.thaidelight.common.recipe.mortar;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2371;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Reads the recipe JSON that MortarRecipeBuilder writes: "group", "ingredients", "container",
 * "result" with "count", and "recipe_book_tab". The network form carries the same values.
 */
public class RegularMortarRecipeSerializer implements class_1865<RegularMortarRecipe> {

    @Override
    public RegularMortarRecipe method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
        // Group and container may be left out: no group is "", and no container means slot 5 must
        // stay empty.
        String group = jsonObject.has("group") ? jsonObject.get("group").getAsString() : "";
        class_2371<class_1856> ingredients = class_2371.method_10211();
        // A recipe without "ingredients" gives getAsJsonArray a null to loop over and fails here;
        // an empty array gives a recipe with no ingredients.
        for (JsonElement ingredient : jsonObject.getAsJsonArray("ingredients")) {
            ingredients.add(class_1856.method_8102(ingredient));
        }
        class_1799 container = jsonObject.has("container") ? itemStack(jsonObject.getAsJsonObject("container")) : class_1799.field_8037;
        class_1799 result = itemStack(jsonObject.getAsJsonObject("result"));
        // A missing tab uses MISC's own name, which findByName maps straight back to MISC.
        MortarRecipeBookTab tab = MortarRecipeBookTab.findByName(jsonObject.has("recipe_book_tab") ? jsonObject.get("recipe_book_tab").getAsString() : MortarRecipeBookTab.MISC.name);
        return new RegularMortarRecipe(resourceLocation, group, ingredients, container, result, tab);
    }

    /**
     * An "item" id and an optional "count" that defaults to 1.
     */
    private static class_1799 itemStack(JsonObject jsonObject) {
        class_2960 id = new class_2960(jsonObject.get("item").getAsString());
        // An id missing from the item registry throws JsonSyntaxException with that id in its
        // message.
        class_1792 item = class_7923.field_41178.method_17966(id).orElseThrow(() -> new JsonSyntaxException("Unknown item '" + id + "'"));
        // {"item": ..., "count": 3} gives a stack of 3; without "count" the stack holds 1.
        return new class_1799(item, jsonObject.has("count") ? jsonObject.get("count").getAsInt() : 1);
    }

    @Override
    public RegularMortarRecipe method_8122(class_2960 resourceLocation, class_2540 friendlyByteBuf) {
        // Read in the order method_8124 writes.
        String group = friendlyByteBuf.method_19772();
        // The count is written before the ingredients so this loop knows how many entries to read.
        int size = friendlyByteBuf.method_10816();
        class_2371<class_1856> ingredients = class_2371.method_10211();
        for (int i = 0; i < size; i++) {
            ingredients.add(class_1856.method_8086(friendlyByteBuf));
        }
        class_1799 container = friendlyByteBuf.method_10819();
        class_1799 result = friendlyByteBuf.method_10819();
        // The tab travels as its name string and is looked up again on the receiving side.
        MortarRecipeBookTab tab = MortarRecipeBookTab.findByName(friendlyByteBuf.method_19772());
        return new RegularMortarRecipe(resourceLocation, group, ingredients, container, result, tab);
    }

    @Override
    public void method_8124(class_2540 friendlyByteBuf, RegularMortarRecipe recipe) {
        friendlyByteBuf.method_10814(recipe.method_8112());
        friendlyByteBuf.method_10804(recipe.method_8117().size());
        for (class_1856 ingredient : recipe.method_8117()) {
            ingredient.method_8088(friendlyByteBuf);
        }
        friendlyByteBuf.method_10793(recipe.getContainer());
        friendlyByteBuf.method_10793(recipe.getResult());
        friendlyByteBuf.method_10814(recipe.getRecipeBookTab().name);
    }
}
