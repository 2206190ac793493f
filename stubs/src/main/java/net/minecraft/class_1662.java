// Stand-in for Minecraft's StackedContents (intermediary class_1662): item counts that recipes are matched against.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1662 {
    private final Map<class_1792, Integer> contents = new LinkedHashMap<>();

    public void method_7404(class_1799 stack) {
        method_20478(stack, 64);
    }

    public void method_20478(class_1799 stack, int maxCount) {
        if (!stack.method_7960()) {
            contents.merge(stack.method_7909(), Math.min(maxCount, stack.method_7947()), Integer::sum);
        }
    }

    /** True when every ingredient of the recipe can take its own item from the contents. */
    public boolean method_7402(class_1860<?> recipe, it.unimi.dsi.fastutil.ints.IntList output) {
        // The output list is ignored here; Minecraft fills it with the item chosen for each
        // ingredient.
        return assign(new ArrayList<>(recipe.method_8117()), 0, new LinkedHashMap<>(contents));
    }

    private static boolean assign(List<class_1856> ingredients, int index, Map<class_1792, Integer> left) {
        if (index == ingredients.size()) {
            return true;
        }
        for (Map.Entry<class_1792, Integer> entry : left.entrySet()) {
            if (entry.getValue() > 0 && ingredients.get(index).test(new class_1799(entry.getKey()))) {
                entry.setValue(entry.getValue() - 1);
                if (assign(ingredients, index + 1, left)) {
                    return true;
                }
                entry.setValue(entry.getValue() + 1);
            }
        }
        return false;
    }
}
