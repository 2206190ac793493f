/*
 * Collects the inputs of one cooking pot recipe through chained calls and turns them into JSON
 * when method_17972 is called. The builder gathers ingredients, the result item and count, cook
 * time, experience, an optional container, a recipe book tab, a group and load conditions. It also
 * collects advancement criteria added through method_33530. method_17972 requires at least one
 * such criterion, completes the advancement builder and hands everything to a Result. Result
 * writes the recipe fields in method_10416 and exposes the advancement JSON and its id, reusing
 * the builder's lists and advancement object rather than copying them.
 */
package net.prideren.thaidelight.datagen.builder;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.resource.conditions.v1.ConditionJsonProvider;
import net.minecraft.class_161;
import net.minecraft.class_170;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_184;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_193;
import net.minecraft.class_1935;
import net.minecraft.class_2119;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.minecraft.class_5797;
import net.minecraft.class_6862;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.client.recipebook.CookingPotRecipeBookTab;
import vectorwing.farmersdelight.common.registry.ModRecipeSerializers;

public class CookingPotRecipeBuilder implements class_5797 {
    /**
     * Each entry is one slot of the recipe. Repeated requires calls append, so the same ingredient
     * can appear several times, and the JSON array keeps their order.
     */
    private final List<class_1856> ingredients = Lists.newArrayList();
    private final class_1792 result;
    private final int count;
    private final float experience;
    private final int cookTime;
    private String group;
    /**
     * class_1802.field_8162 marks "no container"; Result skips the container field while this
     * value is held.
     */
    private class_1792 container = class_1802.field_8162;
    /**
     * Stays null unless recipeTab is called, in which case Result omits recipe_book_tab.
     */
    private CookingPotRecipeBookTab cookingPotRecipeBookTab;
    /**
     * Criteria from method_33530 accumulate here, and method_17972 later adds its own entries to
     * this same object.
     */
    private final class_161.class_162 advancement = class_161.class_162.method_51698();
    /**
     * These are written into the JSON only when at least one has been added.
     */
    private final List<ConditionJsonProvider> conditions = new ArrayList<>();

    public CookingPotRecipeBuilder(class_1935 result, int count, float experience, int cookingTime) {
        this.result = result.method_8389();
        this.count = count;
        this.experience = experience;
        this.cookTime = cookingTime;
    }

    /**
     * Uses a cook time of 200 and experience of 1, so cookingPot(item, 2) gives count 2,
     * cookingtime 200 and experience 1.0.
     */
    public static CookingPotRecipeBuilder cookingPot(class_1935 itemLike, int count) {
        return cookingPot(itemLike, count, 200, 1f);
    }

    public static CookingPotRecipeBuilder cookingPot(class_1935 itemLike, int count, int cookTime) {
        return cookingPot(itemLike, count, cookTime, 1f);
    }
    public static CookingPotRecipeBuilder cookingPot(class_1935 itemLike,int count,int cookTime,float experience){
        // The constructor takes experience before cooking time, so the two arguments are passed in
        // swapped order here to match.
        return new CookingPotRecipeBuilder(itemLike, count,experience,cookTime);

    }

    /**
     * Wraps the tag in a class_1856 via method_8106 and adds it once.
     */
    public CookingPotRecipeBuilder requires(class_6862<class_1792> tag) {
        return this.requires(class_1856.method_8106(tag));
    }
    public CookingPotRecipeBuilder requires(class_1856 ingredient) {
        return this.requires(ingredient,1);
    }

    public CookingPotRecipeBuilder requires(class_1935 itemLike) {
        return this.requires(itemLike, 1);
    }

    /**
     * Adds size separate entries, each a new class_1856 from method_8091. For example,
     * requires(item, 3) yields three identical objects in the ingredients array, and a size of
     * zero or less adds nothing.
     */
    public CookingPotRecipeBuilder requires(class_1935 itemLike, int size) {
        for(int i = 0; i < size; ++i) {
            this.ingredients.add(class_1856.method_8091(itemLike));
        }
        return this;
    }
    /**
     * Adds the same ingredient instance count times; a count of zero or less adds nothing.
     */
    public CookingPotRecipeBuilder requires(class_1856 ingredient, int count) {
        for(int i = 0; i < count; ++i) {
            this.ingredients.add(ingredient);
        }
        return this;
    }

    public CookingPotRecipeBuilder container(class_1935 itemLike){
        this.container = itemLike.method_8389();
        return this;
    }


    public CookingPotRecipeBuilder recipeTab(CookingPotRecipeBookTab tab) {
        this.cookingPotRecipeBookTab = tab;
        return this;
    }
    public CookingPotRecipeBuilder conditions(ConditionJsonProvider condition) {
        this.conditions.add(condition);
        return this;
    }

    /**
     * Adds the criterion under the given name. Without at least one call here, method_17972
     * throws.
     */
    @Override
    public class_5797 method_33530(String name, class_184 criterion) {
        this.advancement.method_709(name,criterion);
        return this;
    }

    @Override
    public class_5797 method_33529(@Nullable String group) {
        this.group = group;
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return result;
    }

    /**
     * Throws IllegalStateException, naming the recipe id, when method_710 on the advancement
     * builder is empty.
     */
    private void ensureValid(class_2960 id) {
        if( this.advancement.method_710().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }

    @Override
    public void method_17972(Consumer<class_2444> finishedRecipeConsumer,  class_2960 arg) {
        // Runs before the has_the_recipe criterion is added below, so only criteria added through
        // method_33530 count toward the check.
        this.ensureValid(arg);
        // Completes the advancement with the field_39377 parent, a has_the_recipe criterion and a
        // method_703 entry (both built from the recipe id), and the class_193.field_1257
        // requirement.
        this.advancement
                .method_708(field_39377)
                .method_709("has_the_recipe", class_2119.method_27847(arg))
                .method_703(class_170.class_171.method_753(arg))
                .method_704(class_193.field_1257);
        // The advancement id is derived from the recipe id with method_45138("recipes/"). The
        // lists and the advancement builder are passed as they are, so later changes to this
        // builder would show up in this Result.
        finishedRecipeConsumer.accept(new  Result(arg,this.group == null ? "" : this.group,this.result,this.count,this.cookTime,this.experience,this.ingredients, this.container,this.cookingPotRecipeBookTab,this.advancement,arg.method_45138("recipes/"),this.conditions));

    }
    /**
     * Holds only final fields and reads them back when the JSON, the serializer or the ids are
     * requested.
     */
    static class Result implements class_2444{
        private final class_2960 id;
        private final String group;
        private final List<class_1856> ingredients;
        private final class_1792 result;
        private final int count;
        private final int cookingTime;
        private final float experience;
        private final class_1792 container;
        private final CookingPotRecipeBookTab cookingPotRecipeBookTab;
        private final class_161.class_162 advancement;
        private final class_2960 advancementId;
        private final List<ConditionJsonProvider> conditions;

        public Result(class_2960 id, String group, class_1792 result, int count, int cookingTime, float experience, List<class_1856> ingredients, class_1792 container, @Nullable CookingPotRecipeBookTab cookingPotRecipeBookTab, class_161.class_162 advancementBuilder, class_2960 advancementId, List<ConditionJsonProvider> conditions) {
            this.id = id;
            this.group = group;
            this.ingredients = ingredients;
            this.result = result;
            this.count = count;
            this.cookingTime = cookingTime;
            this.experience = experience;
            this.container = container;
            this.cookingPotRecipeBookTab = cookingPotRecipeBookTab;
            this.advancement = advancementBuilder;
            this.advancementId = advancementId;
            this.conditions = conditions;
        }

        @Override
        public void method_10416(JsonObject json) {
            JsonObject resultObject = new JsonObject();

            // The item entry is the id string from class_7923.field_41178.method_10221. Count is
            // always written, even when it is 1.
            resultObject.addProperty("item", class_7923.field_41178.method_10221(this.result).toString());
            resultObject.addProperty("count",count);

            json.add("result", resultObject);
            json.addProperty("cookingtime",cookingTime);
            json.addProperty("experience",experience);

            JsonArray ingredientArr = new JsonArray();

            // Each ingredient's method_8089 output becomes one array element, with duplicates and
            // order kept.
            for(class_1856 ingredient : ingredients) {
                ingredientArr.add(ingredient.method_8089());
            }

            json.add("ingredients",ingredientArr);

            // When set, the tab is written under its name field.
            if(this.cookingPotRecipeBookTab != null){
                json.addProperty("recipe_book_tab", this.cookingPotRecipeBookTab.name);
            }

            if (!this.group.isEmpty()) {
                json.addProperty("group", this.group);
            }

            // Compared by reference against the same marker the builder uses as its default.
            if(this.container != class_1802.field_8162){
                JsonObject containerJson = new JsonObject();
                containerJson.addProperty("item", class_7923.field_41178.method_10221(this.container).toString());
                json.add("container",containerJson);
            }

            if(!this.conditions.isEmpty()){
                // The Fabric helper adds all collected conditions to this recipe object in one
                // call.
                ConditionJsonProvider.write(json, this.conditions.toArray(new ConditionJsonProvider[0]));
            }

        }

        @Override
        public class_2960 method_10417() {
            return this.id ;
        }

        @Override
        public class_1865<?> method_17800() {
            return ModRecipeSerializers.COOKING.get();
        }

        @Override
        public @Nullable JsonObject method_10415() {
            // Builds the advancement JSON from the builder that method_17972 completed.
            return this.advancement.method_698();
        }

        @Override
        public @Nullable class_2960 method_10418() {
            return this.advancementId;
        }

    }
}
