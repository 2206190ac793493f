// Stand-in for Fabric API's TooltipComponentCallback: turns a tooltip's data into the component that draws it.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

@FunctionalInterface
public interface TooltipComponentCallback {
    /** The first listener's component that is not null. */
    Event<TooltipComponentCallback> EVENT = new Event<>(listeners -> data -> {
        for (TooltipComponentCallback listener : listeners) {
            class_5684 component = listener.getComponent(data);
            if (component != null) {
                return component;
            }
        }
        return null;
    });

    class_5684 getComponent(class_5632 data);
}
