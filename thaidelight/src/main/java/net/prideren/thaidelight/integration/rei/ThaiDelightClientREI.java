/*
 * Registers an REI display category for the mortar, titled through a translation key and shown
 * with the mortar item as its icon. It then fills the category with one MortarREIDisplay per
 * recipe of the mortar type held by the client world's recipe manager. Category and displays are
 * linked only through MORTAR_ID.
 */
package net.prideren.thaidelight.integration.rei;

import me.shedaniel.rei.api.client.gui.Renderer;
import me.shedaniel.rei.api.client.plugins.REIClientPlugin;
import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.util.EntryStacks;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.recipe.mortar.MortarRecipe;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.prideren.thaidelight.integration.rei.display.MortarREIDisplay;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_8786;

/**
 * REI's view of the mortar: one category, and a display for each mortar recipe the client has.
 */
public class ThaiDelightClientREI implements REIClientPlugin {
    /**
     * MortarREIDisplay must report this same id for its displays to appear under the category
     * registered below.
     */
    public static final CategoryIdentifier<MortarREIDisplay> MORTAR_ID = CategoryIdentifier.of(ThaiDelightCommon.MOD_ID, "mortar");

    @Override
    public void registerCategories(CategoryRegistry registry) {
        registry.add(new DisplayCategory<MortarREIDisplay>() {
            @Override
            public CategoryIdentifier<? extends MortarREIDisplay> getCategoryIdentifier() {
                return MORTAR_ID;
            }

            @Override
            public class_2561 getTitle() {
                return class_2561.method_43471("container.muffins_thaidelight.mortar");
            }

            @Override
            public Renderer getIcon() {
                return EntryStacks.of(ModItems.MORTAR.get());
            }
        });
    }

    @Override
    public void registerDisplays(DisplayRegistry registry) {
        // Reads recipes from class_310.method_1551().field_1687, so this needs the client's
        // field_1687 to be set when REI calls it. Only recipes of the ModRecipes.MORTAR type are
        // listed.
        for (MortarRecipe recipe : class_310.method_1551().field_1687.method_8433().method_30027(ModRecipes.MORTAR.get())) {
            // Each recipe is wrapped in a class_8786 together with its own method_8114 id before
            // being handed to the display.
            registry.add(new MortarREIDisplay(new class_8786<>(recipe.method_8114(), recipe)));
        }
    }
}
