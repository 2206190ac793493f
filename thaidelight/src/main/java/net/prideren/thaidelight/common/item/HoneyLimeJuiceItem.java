/*
 * Defines a drinkable item with the HONEY_LIME_JUICE food values; when it is drunk, it runs the
 * base DrinkableItem handling and then calls method_6016 on the consumer with two class_1294
 * fields in turn.
 */
package net.prideren.thaidelight.common.item;

import net.prideren.thaidelight.common.registry.ModFoods;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import vectorwing.farmersdelight.common.item.DrinkableItem;
import vectorwing.farmersdelight.common.registry.ModItems;

public class HoneyLimeJuiceItem extends DrinkableItem {
    public HoneyLimeJuiceItem() {
        super(ModItems.drinkItem().method_19265(ModFoods.HONEY_LIME_JUICE), false,true);
    }

    @Override
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
        super.affectConsumer(stack,level,consumer);
        // Both calls come after the base handling, so anything the base applied is already in
        // place when they act.
        consumer.method_6016(class_1294.field_5919);
        consumer.method_6016(class_1294.field_5899);
    }
}
