// Stand-in for Farmer's Delight's DrinkableItem: a consumable drunk over 32 ticks, whether its drinker is hungry or not.
package vectorwing.farmersdelight.common.item;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_5328;

public class DrinkableItem extends ConsumableItem {
    /** The two flags choose tooltips, which are not drawn here. */
    public DrinkableItem(class_1792.class_1793 properties, boolean hasFoodEffectTooltip, boolean hasCustomTooltip) {
        super(properties);
    }

    @Override
    public int method_7881(class_1799 stack) {
        return 32;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8946;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        // Starts drinking without the hunger check that Farmer's Delight makes for drinks that are
        // food.
        return class_5328.method_29282(level, player, hand);
    }
}
