/*
 * Defines a drinkable item with the PAPAYA_JUICE food values; after the base DrinkableItem
 * handling it calls method_6016 on the consumer with class_1294.field_5903.
 */
package net.prideren.thaidelight.common.item;

import net.prideren.thaidelight.common.registry.ModFoods;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import vectorwing.farmersdelight.common.item.DrinkableItem;
import vectorwing.farmersdelight.common.registry.ModItems;

public class PapayaJuiceItem extends DrinkableItem {
    public PapayaJuiceItem() {
        super(ModItems.drinkItem().method_19265(ModFoods.PAPAYA_JUICE), false,true);
    }

    @Override
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
        super.affectConsumer(stack,level,consumer);
        // Placed after super so it acts on the consumer once the base drink handling is done.
        consumer.method_6016(class_1294.field_5903);
    }
}
