/*
 * Cauldron block built on class_5556 with the COCONUT interaction map. When the cauldron is not
 * method_32766, using an item tagged COCONUT that has no entry in that map goes through
 * INSERT_COCONUT. When it is method_32766, it turns into COCONUT_MILK_CAULDRON at level 3 in two
 * ways: weather, which passes a random roll and the fill predicate, or a fluid fill through
 * method_32764. method_8389 returns field_8638.
 */
package net.prideren.thaidelight.common.block.cauldron;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModCauldronInteraction;
import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.mixin.cauldron.LayeredCauldronAccessor;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5556;
import net.minecraft.class_5712;

public class CoconutCauldron extends class_5556 {
    public CoconutCauldron(class_4970.class_2251 properties) {
        super(properties, class_5556.field_27880, ModCauldronInteraction.COCONUT);
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        var itemStack = player.method_5998(interactionHand);
        // Items with their own COCONUT map entry are left to the parent's interaction handling
        // instead.
        if (itemStack.method_31573(ModTags.COCONUT)&& !ModCauldronInteraction.COCONUT.containsKey(itemStack.method_7909()) && !method_32766(blockState)){
            return ModCauldronInteraction.INSERT_COCONUT.interact(blockState,level,blockPos,player,interactionHand,itemStack);
        }

        return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    @Override
    public void method_9548(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1297 entity) {

    }

    @Override
    public void method_9504(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1959.class_1963 precipitation) {

        // The random roll in shouldHandlePrecipitation runs first, so it draws a value even when
        // the state check that follows fails.
        if (shouldHandlePrecipitation(level,precipitation) && method_32766(blockState)
                && ((LayeredCauldronAccessor)this).getFillPredicate().test(precipitation)){
            // The level is set straight to 3 rather than raised step by step.
            class_2680 coconutState = ModBlocks.COCONUT_MILK_CAULDRON.get().method_9564().method_11657(class_5556.field_27206,3);
            level.method_8501(blockPos,coconutState);
            level.method_43276(class_5712.field_28733,blockPos, class_5712.class_7397.method_43287(coconutState));
        }
    }

    @Override
    protected void method_32764(class_2680 blockState, class_1937 level, class_2338 blockPos, class_3611 fluid) {

        if (method_32766(blockState)){
            class_2680 coconutState = ModBlocks.COCONUT_MILK_CAULDRON.get().method_9564().method_11657(class_5556.field_27206,3);
            level.method_8501(blockPos,coconutState);
            level.method_43276(class_5712.field_28733,blockPos,class_5712.class_7397.method_43287(coconutState));
            level.method_20290(1047,blockPos,0);
        }
    }

    /**
     * field_9382 passes when a roll is below 0.05, which is 1 in 20. field_9383 passes below 0.1,
     * which is 1 in 10. Any other kind never passes.
     */
    protected static boolean shouldHandlePrecipitation(class_1937 level, class_1959.class_1963 precipitation){

        if (precipitation ==  class_1959.class_1963.field_9382){
            return level.method_8409().method_43057()<0.05f;
        }else if (precipitation ==  class_1959.class_1963.field_9383){
            return level.method_8409().method_43057()<0.1f;
        }else {
            return false;
        }
    }

    @Override
    public class_1792 method_8389() {
        return class_1802.field_8638;
    }
}
