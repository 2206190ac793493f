// Stand-in for Minecraft's Ingredient (intermediary class_1856): a list of items or an item tag.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1856 implements Predicate<class_1799> {
    private final List<class_1792> items;
    private final class_6862<class_1792> tag;

    private class_1856(List<class_1792> items, class_6862<class_1792> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) {
        return new class_1856(java.util.Arrays.stream(items).map(class_1935::method_8389).toList(), null);
    }

    public static class_1856 method_8106(class_6862<class_1792> tag) {
        return new class_1856(List.of(), tag);
    }

    @Override
    public boolean test(class_1799 stack) {
        // An ingredient with no items never matches, even an empty stack, which Minecraft's empty
        // ingredient does match.
        return tag != null ? class_7923.field_41178.isInTag(stack.method_7909(), tag) : items.contains(stack.method_7909());
    }

    public boolean method_8093(class_1799 stack) {
        return test(stack);
    }

    public static class_1856 method_8102(JsonElement json) {
        if (json.isJsonArray()) {
            List<class_1792> list = new ArrayList<>();
            for (JsonElement element : json.getAsJsonArray()) {
                // A tag inside an array adds nothing here, and an empty array is accepted;
                // Minecraft keeps array tags and rejects empty arrays.
                list.addAll(method_8102(element).items);
            }
            return new class_1856(list, null);
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("tag")) {
            return method_8106(class_6862.method_40092(class_7924.field_41197, new class_2960(object.get("tag").getAsString())));
        }
        class_2960 id = new class_2960(object.get("item").getAsString());
        return new class_1856(List.of(class_7923.field_41178.method_17966(id).orElseThrow(() -> new JsonSyntaxException("Unknown item '" + id + "'"))), null);
    }

    /** Written as the list of matching items, as a client gets it. */
    public void method_8088(class_2540 buf) {
        class_1799[] matching = method_8105();
        buf.method_10804(matching.length);
        for (class_1799 stack : matching) {
            buf.method_10793(stack);
        }
    }

    /** A stack of each matching item. */
    public class_1799[] method_8105() {
        List<class_1792> matching = tag == null ? items : new ArrayList<>();
        if (tag != null) {
            class_7923.field_41178.forEach(item -> {
                if (class_7923.field_41178.isInTag(item, tag)) {
                    matching.add(item);
                }
            });
        }
        return matching.stream().map(class_1799::new).toArray(class_1799[]::new);
    }

    public static class_1856 method_8086(class_2540 buf) {
        int size = buf.method_10816();
        List<class_1792> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(buf.method_10819().method_7909());
        }
        return new class_1856(list, null);
    }
}
