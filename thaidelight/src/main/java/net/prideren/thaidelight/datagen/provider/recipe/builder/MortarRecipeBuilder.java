/*
 * Builds data-generated mortar recipes through chained calls that collect ingredients, an optional
 * container, a result item with count, a group, a recipe book tab and advancement criteria. The
 * final m_126140_ call checks that at least one criterion was added, completes the shared
 * advancement builder for the recipe id, and passes a Result to the consumer. Result holds the
 * gathered values and writes them as recipe JSON alongside the advancement JSON and an advancement
 * id derived from the recipe id with "recipes/". At least one criterion must be added before
 * m_126140_, or it throws.
 */
package net.prideren.thaidelight.datagen.provider.recipe.builder;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipeBookTab;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public class MortarRecipeBuilder implements RecipeBuilder {
    /**
     * Ingredients are kept in insertion order, and repeated entries encode quantity, so
     * requires(x, 3) adds three separate entries.
     */
    private final List<Ingredient> ingredients = Lists.newArrayList();
    /**
     * Stays f_41852_ unless container() is called, and Result omits the "container" key while it
     * holds that value.
     */
    private Item container = Items.f_41852_;
    private final Item result;
    private final int count;

    private String modid = "muffins_thaidelight";
    /**
     * This tab is used when recipeTab is never called, and its name is written as
     * "recipe_book_tab".
     */
    private MortarRecipeBookTab mortarRecipeBookTab = MortarRecipeBookTab.MISC;

    /**
     * Criteria accumulate here through m_126132_, and m_126140_ later adds to this same builder
     * and hands it, not a copy, to Result.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();
    @Nullable
    private String group;

    /**
     * Resolves the ItemLike to its Item once. The count is stored unchecked, and Result writes it
     * only when it is above 1.
     */
    public MortarRecipeBuilder(ItemLike item, int count) {
        this.result = item.m_5456_();
        this.count = count;
    }

    public static MortarRecipeBuilder mortar(ItemLike result, int count) {
        return new MortarRecipeBuilder(result, count);
    }

    public static MortarRecipeBuilder mortar(ItemLike item) {
        return new MortarRecipeBuilder(item, 1);
    }

    @Override
    public RecipeBuilder m_126132_(String criterionName, CriterionTriggerInstance criterionTriggerInstance) {
        this.advancement.m_138386_(criterionName, criterionTriggerInstance);
        return this;
    }

    @Override
    public RecipeBuilder m_126145_(@Nullable String group) {
        this.group = group;
        return this;
    }

    public RecipeBuilder recipeTab(MortarRecipeBookTab mortarRecipeBookTab){
        this.mortarRecipeBookTab = mortarRecipeBookTab;
        return this;
    }

    @Override
    public Item m_142372_() {
        return this.result;
    }

    public MortarRecipeBuilder requires(TagKey<Item> tagKey) {
        return this.requires(Ingredient.m_204132_(tagKey));
    }

    public MortarRecipeBuilder requires(Ingredient input) {
        return requires(input, 1);
    }

    public MortarRecipeBuilder requires(ItemLike itemLike) {
        return requires(itemLike, 1);
    }

    /**
     * Adds i separately built single-item ingredients, and i of zero or less adds nothing. For
     * example, requires(item, 2) yields two list entries.
     */
    public MortarRecipeBuilder requires(ItemLike itemLike, int i) {
        for (int j = 0; j < i; ++j) {
            this.ingredients.add(Ingredient.m_43929_(itemLike));
        }

        return this;
    }

    /**
     * Adds the same Ingredient instance i times.
     */
    public MortarRecipeBuilder requires(Ingredient input, int i) {
        for (int j = 0; j < i; ++j) {
            this.ingredients.add(input);
        }

        return this;
    }

    public MortarRecipeBuilder container(ItemLike container) {
        this.container = container.m_5456_();
        return this;
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> recipeOutput, ResourceLocation id) {
        // This check must run before the next line, because that line adds "has_the_recipe" and
        // the criteria would then never be empty.
        this.ensureValid(id);
        // Completes the advancement with parent f_236353_, a "has_the_recipe" criterion for this
        // id, rewards built from the id, and requirements strategy f_15979_ over all criteria.
        this.advancement.m_138396_(f_236353_).m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(id)).m_138354_(AdvancementRewards.Builder.m_10009_(id)).m_138360_(RequirementsStrategy.f_15979_);
        // A null group becomes "". The ingredient list and advancement builder are passed by
        // reference, so later changes to this builder reach the Result.
        recipeOutput.accept(new Result(id, this.group == null ? "" : this.group, this.ingredients, this.container, this.result, this.count, this.mortarRecipeBookTab, this.advancement, id.m_246208_("recipes/")));
    }


    private void ensureValid(ResourceLocation resourceLocation) {
        // An empty criteria map means no criterion was added through m_126132_.
        if (this.advancement.m_138405_().isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + resourceLocation);
        }
    }

    /**
     * Carries the collected values to the recipe output and serializes them to recipe JSON. It
     * also supplies the id, serializer and advancement data.
     */
    static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final String group;
        private final List<Ingredient> ingredients;
        private final Item container;
        private final Item result;
        private final int count;
        private final MortarRecipeBookTab mortarRecipeBookTab;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation id, String group, List<Ingredient> ingredientList, Item container, Item result, int count, MortarRecipeBookTab mortarRecipeBookTab, Advancement.Builder advancement, ResourceLocation advancementId) {
            this.id = id;
            this.group = group;
            this.ingredients = ingredientList;
            this.container = container;
            this.result = result;
            this.count = count;
            this.advancement = advancement;
            this.advancementId = advancementId;
            this.mortarRecipeBookTab = mortarRecipeBookTab;
        }

        @Override
        public void m_7917_(JsonObject jsonObject) {
            if (!this.group.isEmpty()) {
                jsonObject.addProperty("group", this.group);
            }

            JsonArray jsonArray = new JsonArray();

            for(Ingredient ingredient : this.ingredients) {
                jsonArray.add(ingredient.m_43942_());
            }

            jsonObject.add("ingredients", jsonArray);

            JsonObject jsonObject2;

            // Compares by reference against the default, so only a container set through
            // container() is written.
            if (this.container != Items.f_41852_){
                jsonObject2 = new JsonObject();
                jsonObject2.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(this.container).toString());
                jsonObject.add("container",jsonObject2);
            }

            // jsonObject2 is reused for the result object after any container object has already
            // been added.
            jsonObject2 = new JsonObject();
            jsonObject2.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(this.result).toString());
            // A count of 1 or below omits the key.
            if (this.count > 1) {
                jsonObject2.addProperty("count", this.count);
            }

            jsonObject.add("result", jsonObject2);
            jsonObject.addProperty("recipe_book_tab",this.mortarRecipeBookTab.name);
        }

        @Override
        public ResourceLocation m_6445_() {
            return this.id;
        }

        @Override
        public RecipeSerializer<?> m_6637_() {
            // Links the JSON to the mod's mortar serializer, which is resolved from the registry
            // object when this is called.
            return ModRecipes.MORTAR_SERIALIZER.get();
        }

        @Nullable
        @Override
        public JsonObject m_5860_() {
            // Builds the JSON from the advancement builder that m_126140_ completed.
            return this.advancement.m_138400_();
        }

        @Nullable
        @Override
        public ResourceLocation m_6448_() {
            // This is the id that m_126140_ derived from the recipe id with the "recipes/"
            // argument.
            return this.advancementId;
        }
    }
}
