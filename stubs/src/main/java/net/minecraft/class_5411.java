// Stand-in for Minecraft's RecipeBookSettings (intermediary class_5411): the save-tag names of each book type.
package net.minecraft;

import com.google.common.collect.ImmutableMap;
import com.mojang.datafixers.util.Pair;
import java.util.Map;

public class class_5411 {
    /**
     * Holds crafting only, where Minecraft also has the three furnace books.
     */
    private static final Map<class_5421, Pair<String, String>> field_25735 = ImmutableMap.of(class_5421.field_25763, Pair.of("isGuiOpen", "isFilteringCraftable"));

    /** The tag names under which a book type's open and filtering flags are saved, or null for an unknown type. */
    public static Pair<String, String> tagNames(class_5421 type) {
        return field_25735.get(type);
    }
}
