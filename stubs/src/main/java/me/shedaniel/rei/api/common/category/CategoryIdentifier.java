// Stand-in for REI's CategoryIdentifier: the id of a category of displays.
package me.shedaniel.rei.api.common.category;

import me.shedaniel.rei.api.common.display.Display;
import net.minecraft.class_2960;

public record CategoryIdentifier<T extends Display>(class_2960 getIdentifier) {
    public static <T extends Display> CategoryIdentifier<T> of(String namespace, String path) {
        return new CategoryIdentifier<>(new class_2960(namespace, path));
    }
}
