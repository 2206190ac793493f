/*
 * Mortar recipe held as plain fields. method_8115 checks an inventory against them, taking
 * ingredients from slots 1 to 4 and the container from slot 5, while group, ingredients, result
 * and serializer are returned as stored.
 */
package net.prideren.thaidelight.common.recipe.mortar;

import net.prideren.thaidelight.common.registry.ModRecipes;
import net.minecraft.class_1263;
import net.minecraft.class_1662;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;
import net.minecraft.class_5455;

public class RegularMortarRecipe implements MortarRecipe {
    private final class_2960 id;
    private final String group;
    private final class_2371<class_1856> ingredients;
    private final class_1799 container;
    private final class_1799 result;
    private MortarRecipeBookTab mortarRecipeBookTab;


    public RegularMortarRecipe(class_2960 id, String group, class_2371<class_1856> ingredients, class_1799 container, class_1799 result, MortarRecipeBookTab mortarRecipeBookTab) {
        this.id = id;
        this.group = group;
        this.ingredients = ingredients;
        this.container = container;
        this.result = result;
        this.mortarRecipeBookTab = mortarRecipeBookTab;
    }

    @Override
    public class_2960 method_8114(){
        return id;
    }
    @Override
    public String method_8112(){
        return group;
    }
    @Override
    public class_1799 method_8110(class_5455 registryAccess) {
        return result;
    }

    @Override
    public class_1799 getResult() {
        return result;
    }

    @Override
    public class_1799 getContainer() {
        return container;
    }

    @Override
    public class_2371<class_1856> method_8117(){
        return this.ingredients;
    }

    @Override
    public boolean method_8115(class_1263 container, class_1937 level) {
        // Each non-empty ingredient slot adds one item to stackedContents and raises i by one,
        // whatever the stack size.
        class_1662 stackedContents = new class_1662();
        int i = 0;

        //This only counts ingredients items
        for(int j = 1; j < 5; ++j) {
            class_1799 itemStack = container.method_5438(j);
            if (!itemStack.method_7960()) {
                ++i;
                stackedContents.method_20478(itemStack, 1);
            }
        }

        // All three checks must hold. For example, with two ingredients and items in slots 1 and
        // 3, i is 2; those two items must then satisfy the ingredient list through method_7402,
        // and slot 5 must hold the container's item. Slot 0 plays no part.
        return i == this.ingredients.size() && stackedContents.method_7402(this, null) && this.container.method_31574(container.method_5438(5).method_7909());
    }

    @Override
    public class_1799 method_8116(class_1263 container, class_5455 registryAccess) {
        // method_7972 is applied to the stored result here, unlike getResult, which hands out the
        // field itself.
        return method_8110(registryAccess).method_7972();
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Only the slot count matters, not the shape: three ingredients fit a 2 by 2 grid (4
        // slots) but not a 1 by 2 grid.
        return width * height >= this.ingredients.size();
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.MORTAR_SERIALIZER.get();
    }

    @Override
    public MortarRecipeBookTab getRecipeBookTab() {
        return mortarRecipeBookTab;
    }
}
