// Stand-in for Farmer's Delight's sounds: the one the mod plays.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;
import vectorwing.farmersdelight.FarmersDelight;

public class ModSounds {
    public static final Supplier<class_3414> ITEM_TOMATO_PICK_FROM_BUSH = register("item.tomato.pick_from_bush");

    private static Supplier<class_3414> register(String name) {
        class_2960 id = new class_2960(FarmersDelight.MODID, name);
        class_3414 sound = class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
        return () -> sound;
    }

    /** Registers the sounds (on first use of this class). */
    public static void init() {
    }
}
