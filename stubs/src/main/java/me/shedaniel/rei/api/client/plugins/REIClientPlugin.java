// Stand-in for REI's REIClientPlugin (the "rei_client" entrypoint type): registers categories, then displays.
package me.shedaniel.rei.api.client.plugins;

import me.shedaniel.rei.api.client.registry.category.CategoryRegistry;
import me.shedaniel.rei.api.client.registry.display.DisplayRegistry;

public interface REIClientPlugin {
    default void registerCategories(CategoryRegistry registry) {
    }

    default void registerDisplays(DisplayRegistry registry) {
    }
}
