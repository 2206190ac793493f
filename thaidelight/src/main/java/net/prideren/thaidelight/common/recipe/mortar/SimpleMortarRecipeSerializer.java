/*
 * Builds mortar recipes from their id alone. Both read paths ignore the JSON and the buffer and
 * pass only the id to a Factory supplied by the caller.
 */
package net.prideren.thaidelight.common.recipe.mortar;

import com.google.gson.JsonObject;

import net.minecraft.class_1865;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class SimpleMortarRecipeSerializer<T extends MortarRecipe> implements class_1865<T> {

    private final Factory<T> constructor;

    public SimpleMortarRecipeSerializer(Factory<T> constructor){
        this.constructor = constructor;
    }


    @Override
    public T method_8121(class_2960 resourceLocation, JsonObject jsonObject) {
        return constructor.create(resourceLocation);
    }

    @Override
    public T method_8122(class_2960 resourceLocation, class_2540 friendlyByteBuf) {
        return constructor.create(resourceLocation);
    }

    /**
     * Writes nothing, which matches method_8122 reading nothing from the buffer.
     */
    @Override
    public void method_8124(class_2540 friendlyByteBuf, T recipe) {

    }

    @FunctionalInterface
    public interface Factory<T extends MortarRecipe>{
        /**
         * Gets only the id, so any other data a recipe needs must come from the factory itself.
         */
        T create(class_2960 resourceLocation);
    }
}
