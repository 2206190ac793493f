/*
 * Maps recipe-book tab names to tabs for mortar recipes. findByName is a linear scan over
 * values(), and any unknown, misspelt or null name falls back to MISC instead of failing.
 */
package net.prideren.thaidelight.common.recipe.mortar;

/**
 * The mortar recipe-book tab a recipe is shown under, written into recipes by its name.
 */
public enum MortarRecipeBookTab {
    MISC("misc");

    public final String name;

    MortarRecipeBookTab(String name) {
        this.name = name;
    }

    /**
     * The tab whose name field is the given string; MISC when no tab has it.
     */
    public static MortarRecipeBookTab findByName(String name) {
        for (MortarRecipeBookTab tab : values()) {
            if (tab.name.equals(name)) {
                return tab;
            }
        }
        return MISC;
    }
}
