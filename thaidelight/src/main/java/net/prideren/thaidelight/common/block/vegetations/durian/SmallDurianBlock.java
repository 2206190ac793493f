/*
 * Defines a placeable pile of one to three small durians that can sit in water. Placing the same
 * item onto a pile while not sneaking passes the replace check, and the placement path then raises
 * the durian count by one. A fresh placement instead records whether water is present and turns
 * the pile to face the player. The pile needs a supporting top face below it and becomes air once
 * that support is gone. Its outline grows with the count and rotates with the facing, and using
 * the block hands durians back through the shared stackable take logic.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.prideren.muffinsmcapi.api.extension.Stackable;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class SmallDurianBlock extends class_2383 implements class_3737,Stackable {
    /**
     * Durian count from 1 to 3; the replace check, the placement merge, the outline switch and the
     * stackable interface all read it.
     */
    public static class_2758 STACKS = class_2758.method_11867("durians",1,3);

    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public SmallDurianBlock(class_4970.class_2251 properties) {
        super(properties);
        // A new pile starts dry, holding one durian and facing north.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED,false).method_11657(STACKS,1).method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // On the client, a take that is accepted reports success straight away; otherwise, and on
        // every server call, the take result is returned as is.
        if(level.field_9236 && this.takeItem(level,blockPos,blockState,player,interactionHand).method_23665()){
            return class_1269.field_5812;
        }

        return this.takeItem(level,blockPos,blockState,player,interactionHand);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED,STACKS,field_11177);
    }

    @Override
    public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
        // Sneaking or holding another item falls back to the normal replace rules, and a pile
        // already at 3 is full, so the same item stops merging.
        if(!blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_7909() == this.method_8389() && blockState.method_11654(STACKS)<3){
            return true;
        }else{
            return super.method_9616(blockState, blockPlaceContext);
        }

    }

    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // The block below must cover the centre of its upward face, or placement is refused.
        return class_2248.method_20044(levelReader, blockPos.method_10074(), class_2350.field_11036);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // A waterlogged pile schedules a water tick at water's own rate so the water around it
        // keeps flowing.
        if(blockState.method_11654(WATERLOGGED)){
            levelAccessor.method_39281(blockPos, class_3612.field_15910,class_3612.field_15910.method_15789(levelAccessor));
        }

        // If the pile loses its support it turns to air, whichever neighbour changed.
        return !blockState.method_26184(levelAccessor,blockPos) ?
                class_2246.field_10124.method_9564() :
                super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }


    @Override
    public @Nullable class_2680 method_9605(class_1750 blockPlaceContext) {
        class_2680 blockState = blockPlaceContext.method_8045().method_8320(blockPlaceContext.method_8037());

        // Merging cycles the count, for example 2 to 3; cycling would wrap 3 back to 1, but the
        // replace check never lets a full pile reach here.
        if(blockState.method_27852(this)){
           return blockState.method_28493(STACKS);
        }else{
            class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
            boolean waterLog = fluidState.method_15772() == class_3612.field_15910;

            // Facing is the opposite of the player's horizontal facing, so a player looking north
            // places a pile that faces south.
            return super.method_9605(blockPlaceContext).method_11657(WATERLOGGED,waterLog).method_11657(field_11177,blockPlaceContext.method_8042().method_10153());
        }
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged pile reports still water, not a flowing level.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Units are sixteenths of a block; this flag picks which axis gets the narrower 12-unit
        // span.
        boolean isFacingEastWest = (
                blockState.method_11654(field_11177) == class_2350.field_11034
                || blockState.method_11654(field_11177) == class_2350.field_11039
        );

        // One durian is a centred 8x8x8 cube; two make a 12 by 16 footprint half a block high;
        // three are the same footprint at full height. For east or west facing the 12 span runs
        // along x, otherwise along z. Any other count falls back to the single-durian cube.
        return switch (blockState.method_11654(STACKS)){
            case 1 ->  class_2248.method_9541(4,0,4,12,8,12);
            case 2 ->  isFacingEastWest ? class_2248.method_9541(2,0,0,14,8,16) :  class_2248.method_9541(0,0,2,16,8,14);
            case 3 ->  isFacingEastWest ? class_2248.method_9541(2,0,0,14,16,16) : class_2248.method_9541(0,0,2,16,16,14);
            default -> class_2248.method_9541(4,0,4,12,8,12);
        };

    }

    @Override
    public class_2758 getStackProperty() {
        return STACKS;
    }

    /**
     * The item given back when a durian is taken from the pile.
     */
    public class_1935 getPickUpItem() {
        return ModItems.SMALL_DURIAN.get();
    }
}
