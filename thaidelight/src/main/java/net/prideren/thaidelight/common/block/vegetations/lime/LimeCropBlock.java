/*
 * Models a lime bush that grows through ages 0 to 2 and is harvested in place rather than broken.
 * Growth comes from random ticks, which run only below the top age and need enough light above, or
 * from bone meal, which the use handler lets through on immature plants by passing. Using a mature
 * plant drops limes and sometimes a sapling, plays a sound and resets the plant to age 0, so it
 * regrows from the same block.
 */
package net.prideren.thaidelight.common.block.vegetations.lime;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

public class LimeCropBlock extends class_2261 implements class_2256 {
    public static final class_2758 AGE = class_2741.field_12556;
    private static final class_265 SAPLING_SHAPE = class_2248.method_9541(3,0,3,13,8,13);
    private static final class_265 GROWTH_SHAPE = class_2248.method_9541(1,0,1,15,16,15);

    public LimeCropBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(AGE,0));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
       builder.method_11667(AGE);
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        int age = blockState.method_11654(AGE);
        // Each random tick has a 1 in 5 chance to try growing, and growth also needs a base light
        // level of at least 9 at the block above.
        if(age<2 && randomSource.method_43048(5)==0){
            if(serverLevel.method_22335(blockPos.method_10084(),0)>=9){
                class_2680 state = blockState.method_11657(AGE,age + 1);
                // Flag 2 sends the new state to clients without causing neighbour updates.
                serverLevel.method_8652(blockPos,state,2);
                // Emits a block-change game event so event listeners notice the growth.
                serverLevel.method_43276(class_5712.field_28733,blockPos,class_5712.class_7397.method_43287(state));
            }
        }
    }

    @Override
    public boolean method_9542(class_2680 blockState) {
        // Random ticks are only needed while the plant can still grow.
        return blockState.method_11654(AGE) < 2;
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        int age = blockState.method_11654(AGE);
        boolean isMature = age == 2;
        if(!isMature){
            // Bone meal on an immature plant returns pass, so the item's own use applies it
            // through the fertilizable methods below.
            if(player.method_5998(interactionHand).method_31574(class_1802.field_8324)){
                return class_1269.field_5811;
            }
        }

        if(isMature){
            // Yields 2 to 4 limes; the sapling roll is 0 to 3 and succeeds on 0 or 1, a 50%
            // chance.
            int limeCount = 2 + level.field_9229.method_43048(3);
            int saplingDrop = level.field_9229.method_43048(4);
            method_9577(level,blockPos,new class_1799(ModItems.LIME.get(),limeCount));

            if(saplingDrop <= 1){
                method_9577(level,blockPos,new class_1799(ModItems.LIME_SAPLING.get(),1));
            }

            // Pitch varies from 0.8 to 1.2 so repeated harvests sound slightly different.
            level.method_43129(null,player, class_3417.field_17617, class_3419.field_15245,1.0f,0.8f + level.field_9229.method_43057() *0.4f);
            // Resetting to age 0 keeps the plant in place to regrow.
            class_2680 state = blockState.method_11657(AGE,0);
            level.method_8652(blockPos,state,2);
            // The game event is credited to the harvesting player.
            level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, state));
            // Reports success on the client and consume on the server.
            return class_1269.method_29236(level.field_9236);
        }

        // Any other use of an immature plant gets the default handling.
        return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // The same outline is used at every age.
        return GROWTH_SHAPE;
    }

    @Override
    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState) {
        // Pick-block gives a sapling, not the bush itself.
        class_1799 stack = new class_1799(ModItems.LIME_SAPLING.get());

        return stack;
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal only counts as usable below the top age, so it is not spent on a mature plant.
        return blockState.method_11654(AGE)<2;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Each bone meal use on an eligible plant grows it.
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Adds one age, capped at 2; for example age 1 becomes 2. Unlike random growth, no game
        // event is emitted here.
        int age = Math.min(2,blockState.method_11654(AGE)+1);
        serverLevel.method_8652(blockPos,blockState.method_11657(AGE,age),2);
    }
}
