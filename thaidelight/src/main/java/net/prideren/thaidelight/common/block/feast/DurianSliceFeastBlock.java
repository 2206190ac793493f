/*
 * A FeastBlock that serves DURIAN_PULP. Its plate outline turns with the block's facing. When
 * takeServing runs with no servings left, it first drops a stack of four DURIAN_PEEL.
 */
package net.prideren.thaidelight.common.block.feast;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class DurianSliceFeastBlock extends FeastBlock {
    /**
     * Both boxes are 6 pixels tall. The first spans 14 on X and 12 on Z; the second is the same
     * box turned a quarter turn. This array is an instance field, so each block instance builds
     * its own pair.
     */
    final class_265[] PLATE_SHAPE = new class_265[]{
            class_2248.method_9541(1d, 0d, 2d, 15d, 6d, 14d),
            class_2248.method_9541(2d, 0d, 1d, 14d, 6d, 15d)
    };
    public DurianSliceFeastBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10183), ModItems.DURIAN_PULP,true);
    }
    @Override
    protected class_1269 takeServing(class_1937 level, class_2338 pos, class_2680 state, class_1657 player, class_1268 hand) {
        int servings = state.method_11654(this.getServingsProperty());
        // At 0 servings the peel is dropped at pos. FeastBlock.takeServing is still called
        // afterwards, so its own zero-serving handling runs too.
        if(servings == 0){
            class_2248.method_9577(level,pos,new class_1799(ModItems.DURIAN_PEEL.get(),4));
        }

        return super.takeServing(level, pos, state, player, hand);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Facing field_11039 or field_11034 uses the box that is wider along X. Facing field_11043
        // or field_11035 uses the box that is wider along Z.
        if(state.method_11654(FACING) == class_2350.field_11039 || state.method_11654(FACING)==class_2350.field_11034)return PLATE_SHAPE[0];
        else if(state.method_11654(FACING)==class_2350.field_11043||state.method_11654(FACING)==class_2350.field_11035)return  PLATE_SHAPE[1];
        // Any facing not matched above also gets the Z-wide box.
        return PLATE_SHAPE[1];
    }
}
