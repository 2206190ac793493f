// Stand-in for REI's DisplayRegistry: the displays plugins add, listed by their category.
package me.shedaniel.rei.api.client.registry.display;

import java.util.ArrayList;
import java.util.List;
import me.shedaniel.rei.api.common.category.CategoryIdentifier;
import me.shedaniel.rei.api.common.display.Display;

public final class DisplayRegistry {
    private static final DisplayRegistry INSTANCE = new DisplayRegistry();
    private final List<Display> displays = new ArrayList<>();

    public static DisplayRegistry getInstance() {
        return INSTANCE;
    }

    public void add(Display display) {
        displays.add(display);
    }

    public List<Display> get(CategoryIdentifier<?> category) {
        return displays.stream().filter(display -> display.getCategoryIdentifier().equals(category)).toList();
    }
}
