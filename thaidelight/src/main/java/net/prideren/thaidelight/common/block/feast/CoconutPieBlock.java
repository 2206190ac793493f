/*
 * A pie that turns into HONEY_COCONUT_PIE when the player uses it while holding
 * class_1802.field_20417. The new pie keeps the old one's bite count and facing. Any other use
 * goes to PieBlock's normal handling.
 */
package net.prideren.thaidelight.common.block.feast;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5328;

import vectorwing.farmersdelight.common.block.PieBlock;

public class CoconutPieBlock  extends PieBlock {

    public CoconutPieBlock() {
        // Copies the settings of class_2246.field_10183 and gives PieBlock COCONUT_PIE_SLICE as
        // its slice item.
        super(class_4970.class_2251.method_9630(class_2246.field_10183), ModItems.COCONUT_PIE_SLICE);
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        class_1799 itemStack = player.method_5998(hand);
        // On the client this only reports success, so the world is changed only by the server-side
        // branch below.
        if (level.field_9236 && itemStack.method_31574(class_1802.field_20417)) {
            return class_1269.field_5812;
        }

        if(itemStack.method_31574(class_1802.field_20417)){
            // BITES and FACING are copied over, so a pie with 2 bites taken stays at 2 bites and
            // faces the same way. Flag 3 notifies neighbours and sends the change to clients.
            level.method_8652(pos, ModBlocks.HONEY_COCONUT_PIE.get().method_9564().method_11657(BITES, state.method_11654(BITES)).method_11657(FACING,state.method_11654(FACING)), 3);
            level.method_8396(null, pos, class_3417.field_21073, class_3419.field_15248,0.8f,0.8f);

            // Adds one to the player's use statistic for the held item's type.
            player.method_7259(class_3468.field_15372.method_14956(itemStack.method_7909()));
            // The hand gets the exchange helper's result, which trades the held stack for a new
            // class_1802.field_8469 stack.
            player.method_6122(hand, class_5328.method_30012(itemStack,player,new class_1799(class_1802.field_8469)));


            return class_1269.field_5812;
        }

        // An empty hand or any other item falls through to PieBlock.
        return super.method_9534(state, level, pos, player, hand, hit);
    }

}
