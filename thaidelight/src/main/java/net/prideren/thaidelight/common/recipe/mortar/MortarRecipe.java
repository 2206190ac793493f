/*
 * Common contract for mortar recipes: every implementation reports ModRecipes.MORTAR as its type
 * by default, and must supply a result, a container stack and a recipe book tab.
 */
package net.prideren.thaidelight.common.recipe.mortar;

import net.prideren.thaidelight.common.registry.ModRecipes;
import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_3956;

public interface MortarRecipe extends class_1860<class_1263> {
    @Override
    default class_3956<?> method_17716() {
        return ModRecipes.MORTAR.get();
    }

    class_1799 getResult();
    class_1799 getContainer();
    MortarRecipeBookTab getRecipeBookTab();
}
