/*
 * Registers the mortar recipe type and its serializer, both under the id mortar, through
 * registerRecipe and registerSerializer, whose bodies the platform build replaces. The type is
 * keyed on the wider MortarRecipe, while the serializer is typed for RegularMortarRecipe only.
 */
package net.prideren.thaidelight.common.registry;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.function.Supplier;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipe;
import net.prideren.thaidelight.common.recipe.mortar.RegularMortarRecipe;
import net.prideren.thaidelight.common.recipe.mortar.RegularMortarRecipeSerializer;
import net.prideren.thaidelight.common.registry.fabric.ModRecipesImpl;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_3956;

public class ModRecipes {
    /**
     * Must be set before anything reads ModRecipes.MORTAR. ThaiDelightClientREI.registerDisplays,
     * for example, looks up recipes by this type.
     */
    public static final Supplier<class_3956<MortarRecipe>> MORTAR = registerRecipe("mortar", () -> new class_3956<>() {
        @Override
        public String toString() {
            return "mortar";
        }
    });
    /**
     * The serializer's type argument is RegularMortarRecipe, narrower than the MortarRecipe the
     * type is declared for.
     */
    public static final Supplier<class_1865<RegularMortarRecipe>> MORTAR_SERIALIZER = registerSerializer("mortar", RegularMortarRecipeSerializer::new);

    /**
     * Calling this only loads the class, which registers MORTAR and MORTAR_SERIALIZER once.
     */
    public static void init() {}

    /**
     * Architectury swaps this body for the platform implementation at build time.
     */
    @ExpectPlatform
    public static <T extends class_1860<?>> Supplier<class_3956<T>> registerRecipe(String id, Supplier<class_3956<T>> recipeType) {
        // The shown body forwards the id and supplier unchanged to ModRecipesImpl.
        return ModRecipesImpl.registerRecipe(id, recipeType);
    }

    @ExpectPlatform
    public static <T extends class_1860<?>> Supplier<class_1865<T>> registerSerializer(String id, Supplier<class_1865<T>> recipeSerializer) {
        // Same forwarding as registerRecipe, for serializers.
        return ModRecipesImpl.registerSerializer(id, recipeSerializer);
    }
}
