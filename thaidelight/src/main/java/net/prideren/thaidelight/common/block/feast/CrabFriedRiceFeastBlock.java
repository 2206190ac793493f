/*
 * Feast block serving ModItems.CRAB_FRIED_RICE through FeastBlock. method_9530 reads the inherited
 * SERVINGS state and returns the bare plate at zero servings, otherwise a three-layer stack.
 */
package net.prideren.thaidelight.common.block.feast;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class CrabFriedRiceFeastBlock extends FeastBlock {

    final class_265 PLATE_SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 2.0D, 15.0D);
    /**
     * Adds a box from 3 to 13 across and 2 to 5 high, starting exactly where PLATE_SHAPE ends at
     * height 2.
     */
    final class_265 PIE_SHAPE = class_259.method_1082(PLATE_SHAPE, class_2248.method_9541(3.0D, 2.0D, 3.0D, 13.0D, 5.0D, 13.0D), class_247.field_1366);


    public CrabFriedRiceFeastBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10183),ModItems.CRAB_FRIED_RICE,true);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Built anew on each call; its third box, 4 to 12 across and 5 to 8 high, rests on top of
        // PIE_SHAPE at height 5.
        final class_265 SHAPE = class_259.method_1082(PIE_SHAPE, class_2248.method_9541(4.0D, 5.0D, 4.0D, 12.0D, 8.0D, 12.0D), class_247.field_1366);

        return state.method_11654(SERVINGS) == 0 ? PLATE_SHAPE : SHAPE;
    }


}
