// Stand-in for Minecraft's ModelManager (intermediary class_1092): each item's model and the extra models Fabric's plugins add, baked at client start.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private final Map<class_1091, class_1087> models = new HashMap<>();
    private final class_1087 missing = new class_1087(new class_2960("builtin/missing"), false);

    public class_1092() {
        List<class_2960> extra = new ArrayList<>(List.of(class_918.TRIDENT_IN_HAND));
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(ids -> Collections.addAll(extra, ids)));
        class_7923.field_41178.method_10235().forEach(id -> bake(new class_1091(id, "inventory")));
        extra.forEach(id -> bake((class_1091) id));
    }

    /** Baked from assets/<namespace>/models/item/<path>.json; without a JSON, a plain model. */
    private void bake(class_1091 id) {
        boolean builtin = false;
        try (InputStream json = ClassLoader.getSystemResourceAsStream("assets/" + id.method_12836() + "/models/item/" + id.method_12832() + ".json")) {
            if (json != null) {
                var parent = JsonParser.parseReader(new InputStreamReader(json)).getAsJsonObject().get("parent");
                // Only the model's own parent is checked. Minecraft follows the whole parent
                // chain, so a model whose grandparent is builtin/entity is built in there but not
                // here.
                builtin = parent != null && parent.getAsString().equals("builtin/entity");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        models.put(id, new class_1087(id, builtin));
    }

    /** The model baked under the id, else the missing model. */
    public class_1087 method_4742(class_1091 id) {
        return models.getOrDefault(id, missing);
    }
}
