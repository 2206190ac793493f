/*
 * Registers recipe types and recipe serializers under mod-namespaced ids. Each given supplier is
 * called once, at registration time, and a supplier fixed to the registered value is handed back.
 */
package net.prideren.thaidelight.common.registry.fabric;

import java.util.function.Supplier;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_1860;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_3956;
import net.minecraft.class_7923;

public class ModRecipesImpl {
    public static <T extends class_1860<?>> Supplier<class_3956<T>> registerRecipe(String id, Supplier<class_3956<T>> recipeSerializer) {
        // The supplier is invoked here, eagerly. Later get() calls on the returned supplier never
        // invoke it again; they yield this same registered instance.
        var registeredRecipeType = class_2378.method_10230(class_7923.field_41188, ThaiDelightCommon.modid(id), recipeSerializer.get());
        return () -> registeredRecipeType;
    }

    public static <T extends class_1860<?>> Supplier<class_1865<T>> registerSerializer(String id, Supplier<class_1865<T>> recipeSerializer) {
        var registeredRecipe = class_2378.method_10230(class_7923.field_41189, ThaiDelightCommon.modid(id), recipeSerializer.get());
        return () -> registeredRecipe;
    }
}
