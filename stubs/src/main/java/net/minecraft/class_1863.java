// Stand-in for Minecraft's RecipeManager (intermediary class_1863).
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class class_1863 {
    private final List<class_1860<?>> recipes = new ArrayList<>();

    /** Reads each recipe through the serializer its "type" names. */
    public void load(Map<class_2960, JsonObject> jsons) {
        jsons.forEach((id, json) -> {
            class_2960 type = new class_2960(json.get("type").getAsString());
            // A bad or unknown recipe throws here and stops the load, and each load adds to the
            // held recipes; Minecraft logs and skips bad ones and replaces its recipes.
            class_1865<?> serializer = class_7923.field_41189.method_17966(type)
                    .orElseThrow(() -> new IllegalArgumentException("Unknown recipe serializer " + type + " in " + id));
            recipes.add(serializer.method_8121(id, json));
        });
    }

    public void add(class_1860<?> recipe) {
        recipes.add(recipe);
    }

    public Collection<class_1860<?>> recipes() {
        return recipes;
    }

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> List<T> method_30027(class_3956<T> type) {
        return recipes.stream().filter(recipe -> recipe.method_17716() == type).map(recipe -> (T) recipe).toList();
    }

    @SuppressWarnings("unchecked")
    public <C extends class_1263, T extends class_1860<C>> Optional<T> method_8132(class_3956<T> type, C container, class_1937 level) {
        for (class_1860<?> recipe : recipes) {
            if (recipe.method_17716() == type && ((T) recipe).method_8115(container, level)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }

    public <C extends class_1263, T extends class_1860<C>> class_2371<class_1799> method_8128(class_3956<T> type, C container, class_1937 level) {
        Optional<T> recipe = method_8132(type, container, level);
        if (recipe.isPresent()) {
            return recipe.get().method_8111(container);
        }
        class_2371<class_1799> copy = class_2371.method_10213(container.method_5439(), class_1799.field_8037);
        for (int i = 0; i < copy.size(); i++) {
            copy.set(i, container.method_5438(i));
        }
        return copy;
    }
}
