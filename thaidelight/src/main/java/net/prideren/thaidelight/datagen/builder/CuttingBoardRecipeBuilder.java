/*
 * Builds cutting board recipes from an input ingredient, a tool ingredient and one or more output
 * stacks, each with a chance. The nested Result writes them as JSON. Both constructors seed the
 * results list with a first entry, which method_36441 reads, and addResults appends further
 * outputs. method_17972 passes the id and the builder's fields straight to Result without any
 * advancement, so Result returns null for both the advancement JSON and its id.
 */
package net.prideren.thaidelight.datagen.builder;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_184;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2444;
import net.minecraft.class_2960;
import net.minecraft.class_5797;

import org.jetbrains.annotations.Nullable;

import vectorwing.farmersdelight.common.crafting.ingredient.ChanceResult;
import vectorwing.farmersdelight.common.registry.ModRecipeSerializers;

public class CuttingBoardRecipeBuilder implements class_5797 {
    /**
     * This list is never empty after construction, because both constructors add the first result.
     */
    private final List<ChanceResult> results = new ArrayList<>();

    private final class_1856 tool;
    private final class_1856 input;


    /**
     * The single result gets a chance of 1.0.
     */
    public CuttingBoardRecipeBuilder(class_1799 result,class_1856 input,class_1856 tool) {
        this.results.add(new ChanceResult(result, 1.0f));
        this.input = input;
        this.tool = tool;
    }

    public CuttingBoardRecipeBuilder(class_1799 result,class_1856 input,class_1856 tool,float successRate) {
        this.results.add(new  ChanceResult(result, successRate));
        this.input = input;
        this.tool = tool;
    }


    /**
     * Defaults the success rate to 1, so cutting(item, 2, in, tool) gives one output of two items
     * at chance 1.0.
     */
    public static CuttingBoardRecipeBuilder cutting(class_1792 result, int count,class_1856 input,class_1856 tool) {
        return cutting(result, count,input,tool, 1.f);
    }

    public static CuttingBoardRecipeBuilder cutting(class_1792 result, int count,class_1856 input,class_1856 tool, float successRate) {
        return new CuttingBoardRecipeBuilder(new class_1799(result,count), input,tool,successRate);
    }

    /**
     * Appends an extra output with chance 1.0.
     */
    public CuttingBoardRecipeBuilder addResults(class_1799 result) {
        this.addResults(result,1.f);
        return this;
    }

    public CuttingBoardRecipeBuilder addResults(class_1799 result,float successRate) {
        this.results.add(new ChanceResult(result, successRate));
        return this;
    }

    @Override
    public class_5797 method_33530(String criterionName, class_184 criterionTriggerInstance) {
        return null;
    }


    @Override
    public class_5797 method_33529(@Nullable String group) {
        return null;
    }

    @Override
    public class_1792 method_36441() {
        // Returns the item of the first result, which is the one given to the constructor.
        return this.results.get(0).getStack().method_7909();
    }

    @Override
    public void method_17972(Consumer<class_2444> finishedRecipeConsumer, class_2960 arg) {
        // The results list is shared with Result rather than copied, so later addResults calls on
        // this builder would also change it.
        finishedRecipeConsumer.accept(new Result(arg, this.results,this.input,this.tool));

    }

    static class Result implements class_2444 {
        public final class_2960 id;
        public final List<ChanceResult> results;
        public final class_1856 tool;
        public final class_1856 input;

        protected Result( class_2960 id, List<ChanceResult> results, class_1856 input,class_1856 tool) {
            this.id = id;
            this.results = results;
            this.tool = tool;
            this.input = input;
        }

        @Override
        public void method_10416(JsonObject jsonObject) {
            // Each ChanceResult serializes itself, and the array keeps the order in which results
            // were added, with the constructor's result first.
            JsonArray resultArray = new JsonArray();
            for(ChanceResult result : this.results) {
                resultArray.add(result.serialize());
            }

            jsonObject.add("result", resultArray);

            // The tool ingredient is written as a single JSON element, not as an array.
            jsonObject.add("tool", this.tool.method_8089());

            // The single input is still written as a one-element ingredients array.
            JsonArray ingredientArr = new JsonArray();
            ingredientArr.add(this.input.method_8089());


            jsonObject.add("ingredients",ingredientArr);

        }

        @Override
        public class_2960 method_10417() {
            return this.id;
        }

        @Override
        public class_1865<?> method_17800() {
            return ModRecipeSerializers.CUTTING.get();
        }

        @Override
        public @Nullable JsonObject method_10415() {
            // No advancement is produced for cutting recipes, and method_10418 likewise gives no
            // id.
            return null;
        }

        @Override
        public @Nullable class_2960 method_10418() {
            return null;
        }
    }
}
