/*
 * Defines a drinkable item with the COCONUT_WATER food values; when it is drunk, it runs the base
 * DrinkableItem handling and then makes one extra call on the consumer.
 */
package net.prideren.thaidelight.common.item;

import net.prideren.thaidelight.common.registry.ModFoods;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import vectorwing.farmersdelight.common.item.DrinkableItem;
import vectorwing.farmersdelight.common.registry.ModItems;

public class CoconutWaterJuiceItem extends DrinkableItem {
    public CoconutWaterJuiceItem() {
        super(ModItems.drinkItem().method_19265(ModFoods.COCONUT_WATER), false,true);
    }

    @Override
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
        super.affectConsumer(stack,level,consumer);
        // Runs after the base call, so it acts on the consumer as the base drink handling left it.
        consumer.method_6016(class_1294.field_5911);
    }
}
