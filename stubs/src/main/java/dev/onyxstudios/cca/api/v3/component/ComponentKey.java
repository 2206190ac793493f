// Stand-in for Cardinal Components' ComponentKey: the components of one id, each kept for its provider.
package dev.onyxstudios.cca.api.v3.component;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ComponentKey<C extends Component> {
    private final class_2960 id;
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    /** Gives the provider its component; the entity registry does this for each new entity. */
    public void attach(Object provider, C component) {
        components.put(provider, component);
    }

    /** The provider's component, or null when it has none. */
    public C getNullable(Object provider) {
        return components.get(provider);
    }

    public C get(Object provider) {
        C component = components.get(provider);
        if (component == null) {
            throw new NoSuchElementException(provider + " has no component " + id);
        }
        return component;
    }

    /** Sends the provider's component to the client: the joined player's is copied onto the client's own player. */
    public void sync(Object provider) {
        // Only a connected server player's own component is synced, and it is copied in process
        // onto the local client's player; Cardinal Components sends it by packet to each player
        // tracking the provider.
        if (provider instanceof class_3222 player && player.field_13987.connected()) {
            class_2487 tag = new class_2487();
            get(player).writeToNbt(tag);
            get(class_310.method_1551().field_1724).readFromNbt(tag);
        }
    }
}
