// Stand-in for Farmer's Delight's MilkBottleItem: a drink that clears its drinker's effects, as milk does.
package vectorwing.farmersdelight.common.item;

import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class MilkBottleItem extends DrinkableItem {
    public MilkBottleItem(class_1792.class_1793 properties) {
        super(properties, false, false);
    }

    @Override
    public void affectConsumer(class_1799 stack, class_1937 level, class_1309 consumer) {
        // Clears every effect; Farmer's Delight removes one at random.
        consumer.method_6012();
    }
}
