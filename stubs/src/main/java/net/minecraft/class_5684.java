// Stand-in for Minecraft's ClientTooltipComponent (intermediary class_5684).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;

public interface class_5684 {
    /** The component Fabric's tooltip callbacks make for the data. */
    static class_5684 method_32663(class_5632 data) {
        class_5684 component = TooltipComponentCallback.EVENT.invoker().getComponent(data);
        if (component == null) {
            throw new IllegalArgumentException("Unknown TooltipComponent");
        }
        return component;
    }

    int method_32661();

    int method_32664(class_327 font);

    default void method_32666(class_327 font, int x, int y, class_332 guiGraphics) {
    }
}
