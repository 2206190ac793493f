// Stand-in for REI's DisplayCategory: a category's identifier, title and icon.
package me.shedaniel.rei.api.client.registry.display;

import me.shedaniel.rei.api.client.gui.Renderer;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.class_2561;

public interface DisplayCategory<T extends Display> {
    CategoryIdentifier<? extends T> getCategoryIdentifier();

    class_2561 getTitle();

    Renderer getIcon();
}
