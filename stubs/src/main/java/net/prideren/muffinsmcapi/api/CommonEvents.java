// Stand-in for muffinsmcapi's CommonEvents: the growth speed its crops ask for.
package net.prideren.muffinsmcapi.api;

import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class CommonEvents {
    /** A crop's growth speed at pos, as the crop block computes it. */
    public static float getGrowthSpeed(class_2248 block, class_3218 level, class_2338 pos) {
        return class_2302.method_9830(block, level, pos);
    }
}
