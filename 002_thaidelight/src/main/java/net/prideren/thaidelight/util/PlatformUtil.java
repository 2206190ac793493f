package net.prideren.thaidelight.util;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;

import net.prideren.thaidelight.mixin.fabric.recipeBookType.RecipeBookSettingsAccessor;
import net.minecraft.class_1839;
import net.minecraft.class_5421;

public class PlatformUtil {
    private static final class_1839 DURIAN_CATCHER_USE_ANIM = new class_1839("muffins_thaidelight_durian_catcher");
    private static final class_5421 MORTAR_BOOK_TYPE = registerBookType("muffins_thaidelight_mortar", "isMortarGuiOpen", "isMortarFilteringCraftable");

    /**
     * The use animation of a sack held up to catch falling blocks.
     */
    public static class_1839 getDurianCatcherUseAnim() {
        return DURIAN_CATCHER_USE_ANIM;
    }

    /**
     * The mortar's recipe-book type, whose open and filtering flags are saved under their own tags.
     */
    public static class_5421 getMortarBookType() {
        return MORTAR_BOOK_TYPE;
    }

    private static class_5421 registerBookType(String name, String openTag, String filteringTag) {
        class_5421 bookType = new class_5421(name);
        // The settings map may be immutable, so a copy with the new entry replaces it.
        Map<class_5421, Pair<String, String>> tagFields = new HashMap<>(RecipeBookSettingsAccessor.getTagField());
        tagFields.put(bookType, Pair.of(openTag, filteringTag));
        RecipeBookSettingsAccessor.setTagFields(tagFields);
        return bookType;
    }
}
