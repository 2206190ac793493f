// Stand-in for Minecraft's MenuScreens (intermediary class_3929): the screen each menu type opens on the client.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> SCREENS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> factory) {
        SCREENS.put(type, factory);
    }

    /** On the open-screen packet: the type's menu for the local player, and its screen, opened. Without a screen, nothing. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 minecraft, int containerId, class_2561 title) {
        class_3930<T, ?> factory = (class_3930<T, ?>) SCREENS.get(type);
        if (factory != null) {
            class_1661 inventory = minecraft.field_1724.method_31548();
            // Vanilla also sets the local player's open menu to the screen's menu; this only opens
            // the screen.
            minecraft.method_1507(factory.create(type.create(containerId, inventory), inventory, title));
        }
    }

    public interface class_3930<T extends class_1703, U extends class_437> {
        U create(T menu, class_1661 inventory, class_2561 title);
    }
}
