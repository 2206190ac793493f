/*
 * Builds mortar recipes from chained calls and emits them as JSON through the nested Result. The
 * builder gathers ingredients, an optional container, the result item and count, a recipe book tab
 * and a group, and collects advancement criteria through method_33530. method_17972 refuses to
 * finish without a criterion, then completes the advancement with a has_the_recipe criterion tied
 * to the recipe id. It passes everything to Result, which writes the recipe fields and exposes the
 * advancement JSON and its id. The tab starts at MISC and is always written.
 */
package net.prideren.thaidelight.datagen.builder;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipeBookTab;
import net.prideren.thaidelight.common.registry.ModRecipes;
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

public class MortarRecipeBuilder implements class_5797 {

    /**
     * Holds one entry per required item; duplicates are kept and the JSON preserves their order.
     */
    private final List<class_1856> ingredients = Lists.newArrayList();
    /**
     * field_8162 marks "no container"; Result writes a container only while a different item is
     * set.
     */
    private class_1792 container = class_1802.field_8162;

    private final class_1792 result;
    private final int count;

    private String modid = "muffins_thaidelight";
    /**
     * Defaults to MISC, so every mortar recipe has a recipe_book_tab value even when recipeTab is
     * never called.
     */
    private MortarRecipeBookTab mortarRecipeBookTab = MortarRecipeBookTab.MISC;

    /**
     * Collects criteria from method_33530, and method_17972 adds to this same object before
     * handing it on.
     */
    private final class_161.class_162 advancement = class_161.class_162.method_51698();
    @Nullable
    private String group;

    public MortarRecipeBuilder(class_1935 result, int count) {
        this.result = result.method_8389();
        this.count = count;
    }
    public static MortarRecipeBuilder mortar(class_1935 result,int count){
        return new MortarRecipeBuilder(result,count);
    }
    public static MortarRecipeBuilder mortar(class_1935 result){
        // A shortcut for a count of 1, which Result then leaves out of the JSON.
        return new MortarRecipeBuilder(result,1);
    }

    @Override
    public class_5797 method_33530(String criterionName, class_184 criterionTriggerInstance) {
        // At least one call is needed, or method_17972 throws.
        this.advancement.method_709(criterionName,criterionTriggerInstance);
        return this;
    }

    @Override
    public class_5797 method_33529(@Nullable String group) {
        this.group = group;
        return this;
    }


    /**
     * Returns the class_5797 type, so builder-specific calls such as requires or container have to
     * come before this one in a chain.
     */
    public class_5797 recipeTab(MortarRecipeBookTab tab){
        this.mortarRecipeBookTab = tab;
        return this;
    }

    @Override
    public class_1792 method_36441() {
        return this.result;
    }

    public MortarRecipeBuilder requires(class_6862<class_1792> tag) {
        return this.requires(class_1856.method_8106(tag));
    }

    public MortarRecipeBuilder requires(class_1856 ingredient) {
        return this.requires(ingredient, 1);
    }

    public MortarRecipeBuilder requires(class_1935 itemLike) {
        return this.requires(itemLike, 1);
    }

    /**
     * Adds size separate method_8091 ingredients. For example, requires(item, 2) gives two
     * identical array entries, and a size of zero or less adds none.
     */
    public MortarRecipeBuilder requires(class_1935 itemLike, int size) {
        for(int i = 0; i < size; ++i) {
            this.ingredients.add(class_1856.method_8091(itemLike));
        }
        return this;
    }
    /**
     * The same ingredient instance is added count times.
     */
    public MortarRecipeBuilder requires(class_1856 ingredient, int count) {
        for(int i = 0; i < count; ++i) {
            this.ingredients.add(ingredient);
        }
        return this;
    }

    public MortarRecipeBuilder container(class_1935 itemLike){
        this.container = itemLike.method_8389();
        return this;
    }

    @Override
    public void method_17972(Consumer<class_2444> finishedRecipeConsumer,  class_2960 arg) {
        // Checks the criteria before has_the_recipe is added, so a builder with no caller-added
        // criteria fails with IllegalStateException.
        this.ensureValid(arg);
        // Sets the field_39377 parent and adds has_the_recipe from the recipe id. It then passes a
        // method_753 value built from the same id to method_703 and applies the
        // class_193.field_1257 requirement.
        this.advancement.method_708(field_39377).method_709("has_the_recipe", class_2119.method_27847(arg)).method_703(class_170.class_171.method_753(arg)).method_704(class_193.field_1257);
        // The advancement id comes from method_45138("recipes/") on the recipe id, and a null
        // group becomes an empty string here. The lists and the advancement builder are handed
        // over without copying.
        finishedRecipeConsumer.accept(new MortarRecipeBuilder.Result(arg, this.group == null ? "" : this.group, this.ingredients,this.container, this.result, this.count,this.mortarRecipeBookTab,this.advancement,arg.method_45138("recipes/")));
    }
    private void ensureValid(class_2960 id) {
        if (this.advancement.method_710().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
    }
    static class Result implements  class_2444{
        private final class_2960 id;
        private final String group;

        private final List<class_1856> ingredients;
        private final class_1792 container;

        private final class_1792 result;
        private final int count;
        private final MortarRecipeBookTab mortarRecipeBookTab;

        private final class_161.class_162 advancement;
        private final class_2960 advancementId;


        public Result(class_2960 id, String group, List<class_1856> ingredients, class_1792 container, class_1792 itemStack, int count,  MortarRecipeBookTab mortarRecipeBookTab, class_161.class_162 builder, class_2960 advancementId) {
            this.id = id;
            this.group = group;
            this.ingredients = ingredients;
            this.container = container;
            this.result = itemStack;
            this.count = count;
            this.advancement = builder;
            this.advancementId = advancementId;
            this.mortarRecipeBookTab = mortarRecipeBookTab;
        }


        public void method_10416(JsonObject jsonObject) {
            // An empty group means none was set, so the key is skipped.
            if (!this.group.isEmpty()) {
                jsonObject.addProperty("group", this.group);
            }

            JsonArray jsonArray = new JsonArray();

            for(class_1856 ingredient : this.ingredients) {
                jsonArray.add(ingredient.method_8089());
            }
            jsonObject.add("ingredients",jsonArray);

            // Reference check against the default marker item.
            if(this.container != class_1802.field_8162){
                JsonObject containerJsonObject = new JsonObject();
                containerJsonObject.addProperty("item", class_7923.field_41178.method_10221(this.container).toString());
                jsonObject.add("container",containerJsonObject);

            }

            JsonObject resultObject = new JsonObject();
            // Count is written only when above 1. A count of 1, zero or a negative leaves the key
            // out, so mortar(item) gives just the item id.
            resultObject.addProperty("item", class_7923.field_41178.method_10221(this.result).toString());
            if (this.count > 1) {
                resultObject.addProperty("count", this.count);
            }

            jsonObject.add("result",resultObject);

            // Always written, because the builder's tab defaults to MISC; the tab's name field is
            // used.
            jsonObject.addProperty("recipe_book_tab",this.mortarRecipeBookTab.name);
        }

        public class_2960 method_10417() {
            return this.id;
        }

        public class_1865<?> method_17800() {
            return ModRecipes.MORTAR_SERIALIZER.get();
        }

        @Nullable
        public JsonObject method_10415() {
            // Builds the advancement JSON from the builder that method_17972 completed.
            return this.advancement.method_698();
        }

        @Nullable
        public class_2960 method_10418() {
            return this.advancementId;
        }


    }
}
