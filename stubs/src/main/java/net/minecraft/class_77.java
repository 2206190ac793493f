// Stand-in for Minecraft's LootItem (intermediary class_77): a loot entry giving one of its item, through its functions.
package net.minecraft;

import com.google.gson.JsonArray;
import java.util.function.Consumer;

public class class_77 extends class_79 {
    private final class_1792 field_987;
    private final JsonArray functions;

    class_77(class_1792 item, JsonArray functions) {
        this.field_987 = item;
        this.functions = functions;
    }

    @Override
    void create(class_8567 params, Consumer<class_1799> output) {
        class_1799 stack = new class_1799(field_987);
        functions.forEach(function -> class_52.apply(function.getAsJsonObject(), stack, params));
        output.accept(stack);
    }
}
