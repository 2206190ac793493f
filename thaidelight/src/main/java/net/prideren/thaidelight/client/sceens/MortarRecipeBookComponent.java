/*
 * Adds a plain listing of mortar recipes to the vanilla recipe book while the book is open. The
 * method_2597 override works out where to draw and regroups the client level's mortar recipes by
 * tab; method_25394 then draws each tab's title with a grid of result icons under it. Drawing
 * relies on the font, origin and groups that method_2597 sets.
 */
package net.prideren.thaidelight.client.sceens;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipe;
import net.prideren.thaidelight.common.recipe.mortar.MortarRecipeBookTab;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.minecraft.class_1729;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_507;

/**
 * The mortar's recipe book: the client's mortar recipes, listed under their tab. The book is laid out as
 * class_507 lays it: 147 wide, centred, and 86 further left when the menu fits beside it.
 */
public class MortarRecipeBookComponent extends class_507 {
    /**
     * An EnumMap, so tabs are drawn in the order MortarRecipeBookTab declares them; a tab with no
     * recipes never gets an entry and draws nothing.
     */
    private final Map<MortarRecipeBookTab, List<MortarRecipe>> tabs = new EnumMap<>(MortarRecipeBookTab.class);
    private class_327 font;
    private int left;
    private int top;

    @Override
    public void method_2597(int width, int height, class_310 minecraft, boolean widthTooNarrow, class_1729<?> menu) {
        super.method_2597(width, height, minecraft, widthTooNarrow, menu);
        this.font = minecraft.field_1772;
        // The x of the drawing area, 8 in from the book's edge: width 400 with room gives (400 -
        // 147) / 2 = 126, minus 86, plus 8, which is 48; when too narrow the book stays centred
        // and this is 134.
        this.left = (width - 147) / 2 - (widthTooNarrow ? 0 : 86) + 8;
        // 166 is the book's height; a height of 300 gives 67 + 8 = 75.
        this.top = (height - 166) / 2 + 8;
        // Cleared first, so a repeated call does not list each recipe twice.
        this.tabs.clear();
        for (MortarRecipe recipe : minecraft.field_1687.method_8433().method_30027(ModRecipes.MORTAR.get())) {
            this.tabs.computeIfAbsent(recipe.getRecipeBookTab(), tab -> new ArrayList<>()).add(recipe);
        }
    }

    /**
     * Under the book, each tab's name, then its recipes' results in rows of seven, 18 pixels apart.
     */
    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Nothing extra is drawn while the book is closed.
        if (!this.method_2605()) return;
        int y = this.top;
        for (Map.Entry<MortarRecipeBookTab, List<MortarRecipe>> tab : this.tabs.entrySet()) {
            guiGraphics.method_27535(this.font, class_2561.method_43470(tab.getKey().name), this.left, y, 0x404040);
            List<MortarRecipe> recipes = tab.getValue();
            for (int i = 0; i < recipes.size(); i++) {
                // Column i % 7 and row i / 7: the ninth recipe (i = 8) sits at left + 18 and y +
                // 30.
                guiGraphics.method_51428(recipes.get(i).getResult(), this.left + i % 7 * 18, y + 12 + i / 7 * 18, 0);
            }
            // Rounds the row count up: 8 recipes take (8 + 6) / 7 = 2 rows, so the next tab starts
            // 12 + 36 = 48 lower, and a single recipe still takes a full row of 18.
            y += 12 + (recipes.size() + 6) / 7 * 18;
        }
    }
}
