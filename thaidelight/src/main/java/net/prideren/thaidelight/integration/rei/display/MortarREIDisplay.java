/*
 * Wraps one mortar recipe for REI as a display, with its ingredients as inputs, its result as the
 * only output, and a separate container entry. The category id links it to the mortar category
 * that ThaiDelightClientREI declares.
 */
package net.prideren.thaidelight.integration.rei.display;

import java.util.List;

import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.basic.BasicDisplay;
import me.shedaniel.rei.api.common.entry.EntryIngredient;
import me.shedaniel.rei.api.common.util.EntryIngredients;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipe;
import net.prideren.thaidelight.integration.rei.ThaiDelightClientREI;
import net.minecraft.class_8786;

public class MortarREIDisplay extends BasicDisplay {
    /**
     * Kept apart from the inputs and outputs passed to BasicDisplay, so only getOutputContainer
     * exposes it.
     */
    private EntryIngredient container;

    /**
     * Builds every entry from the held recipe: method_8117's ingredients become the input entries,
     * getResult becomes the single output, and getContainer becomes the container.
     */
    public MortarREIDisplay(class_8786<MortarRecipe> mortarRecipe) {
        this(EntryIngredients.ofIngredients(mortarRecipe.comp_1933().method_8117()), List.of(EntryIngredients.of(mortarRecipe.comp_1933().getResult())),EntryIngredients.of(mortarRecipe.comp_1933().getContainer()));
    }

    public MortarREIDisplay(List<EntryIngredient> inputs, List<EntryIngredient> outputs, EntryIngredient container) {
        super(inputs, outputs);
        this.container = container;
    }


    @Override
    public CategoryIdentifier<?> getCategoryIdentifier() {
        return ThaiDelightClientREI.MORTAR_ID;
    }

    public EntryIngredient getOutputContainer(){
        return container;
    }
}
