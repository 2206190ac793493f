/*
 * Defines a drinkable item that takes its food values from ModFoods.COCONUT_WATER and, when drunk,
 * behaves exactly as the base DrinkableItem does.
 */
package net.prideren.thaidelight.common.item;

import net.prideren.thaidelight.common.registry.ModFoods;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import vectorwing.farmersdelight.common.item.DrinkableItem;
import vectorwing.farmersdelight.common.registry.ModItems;

public class ButterflyPeaJuiceItem extends DrinkableItem {
    public ButterflyPeaJuiceItem() {
        super(ModItems.drinkItem().method_19265(ModFoods.COCONUT_WATER), false,true);
    }

    /**
     * Only delegates to the base class, so drinking this item applies no effect beyond the base
     * handling.
     */
    @Override
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
        super.affectConsumer(stack,level,consumer);
    }
}
