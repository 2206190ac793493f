// Stand-in for Minecraft's Component (intermediary class_2561): a literal text or a translation key.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2561 {
    /** The literal text, or the key of an untranslated component (the stand-in loads no language). */
    String getString();

    static class_5250 method_43471(String key) {
        return new class_5250(null, key);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    class class_2562 {
        public static String method_10867(class_2561 component) {
            // Only the text or the key is written here; Minecraft's serializer also writes style,
            // siblings and arguments.
            JsonObject json = new JsonObject();
            if (component instanceof class_5250 c && c.key() != null) {
                json.addProperty("translate", c.key());
            } else {
                json.addProperty("text", component.getString());
            }
            return json.toString();
        }

        public static class_5250 method_10877(String json) {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has("translate") ? method_43471(object.get("translate").getAsString()) : method_43470(object.get("text").getAsString());
        }
    }
}
