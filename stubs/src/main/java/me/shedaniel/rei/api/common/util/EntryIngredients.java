// Stand-in for REI's EntryIngredients: ingredients made from item stacks and recipe ingredients.
package me.shedaniel.rei.api.common.util;

import java.util.Arrays;
import java.util.List;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import net.minecraft.class_1799;
import net.minecraft.class_1856;

public final class EntryIngredients {
    public static EntryIngredient of(class_1799 stack) {
        return new EntryIngredient(List.of(EntryStacks.of(stack)));
    }

    /** One ingredient per recipe ingredient, of a stack of each item it matches. */
    public static List<EntryIngredient> ofIngredients(List<class_1856> ingredients) {
        return ingredients.stream().map(ingredient -> new EntryIngredient(Arrays.stream(ingredient.method_8105()).map(EntryStacks::of).toList())).toList();
    }
}
