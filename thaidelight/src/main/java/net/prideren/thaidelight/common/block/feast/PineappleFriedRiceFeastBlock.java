/*
 * Feast block serving ModItems.PINEAPPLE_FRIED_RICE through FeastBlock. method_9530 returns just
 * the plate once the inherited SERVINGS state reaches zero, and the plate with a mound on top at
 * any other count.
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

public class PineappleFriedRiceFeastBlock extends FeastBlock {

    final class_265 PLATE_SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 2.0D, 15.0D);
    /**
     * The mound box runs 2 to 14 across and 2 to 7 high, starting at height 2 where PLATE_SHAPE's
     * 1 to 15 base stops, so it sits just inside the plate's edge.
     */
    final class_265 PIE_SHAPE = class_259.method_1082(PLATE_SHAPE, class_2248.method_9541(2.0D, 2.0D, 2.0D, 14.0D, 7.0D, 14.0D), class_247.field_1366);


    public PineappleFriedRiceFeastBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10183),ModItems.PINEAPPLE_FRIED_RICE,true);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {


        return state.method_11654(SERVINGS) == 0 ? PLATE_SHAPE : PIE_SHAPE;
    }

}
