/*
 * Registers the mod's two sound events in SOUND_EVENTS. Each goes through register, so the
 * registry name and the id passed to method_47908 always come from the same string. init hands
 * over to SOUND_EVENTS.init.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public class ModSoundEvents {
    public static final ResourceRegistry<class_3414> SOUND_EVENTS = ResourceRegistry.create(class_7924.field_41225, "muffins_thaidelight");

    public static final Supplier<class_3414> MORTAR_CRAFT = register("mortar_craft");
    public static final Supplier<class_3414> SACK_CATCHING_DURIAN = register("sack_catching_durian");

    private static Supplier<class_3414> register(String name) {
        // The name is used twice, as the registry key and, through modid, as the class_3414 id, so
        // the two cannot drift apart.
        return SOUND_EVENTS.register(name, () -> class_3414.method_47908(ThaiDelightCommon.modid(name)));
    }

    public static void init() {
        SOUND_EVENTS.init();
    }
}
