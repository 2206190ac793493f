package net.prideren.thaidelight.util;

import net.minecraft.class_1839;

public class PlatformUtil {
    private static final class_1839 DURIAN_CATCHER_USE_ANIM = new class_1839("muffins_thaidelight_durian_catcher");

    /**
     * The use animation of a sack held up to catch falling blocks.
     */
    public static class_1839 getDurianCatcherUseAnim() {
        return DURIAN_CATCHER_USE_ANIM;
    }
}
