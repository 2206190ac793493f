// Stand-in for REI's CategoryRegistry: the categories plugins add, by identifier.
package me.shedaniel.rei.api.client.registry.category;

import java.util.HashMap;
import java.util.Map;
import me.shedaniel.rei.api.client.registry.display.DisplayCategory;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;

public final class CategoryRegistry {
    private static final CategoryRegistry INSTANCE = new CategoryRegistry();
    private final Map<CategoryIdentifier<?>, DisplayCategory<?>> categories = new HashMap<>();

    public static CategoryRegistry getInstance() {
        return INSTANCE;
    }

    public void add(DisplayCategory<?> category) {
        categories.put(category.getCategoryIdentifier(), category);
    }

    /**
     * Returns the category or null; REI's get returns the category's configuration instead.
     */
    public DisplayCategory<?> get(CategoryIdentifier<?> id) {
        return categories.get(id);
    }
}
