/*
 * Small flower-cluster block that stands on the floor or hangs from a ceiling, holds one to three
 * flowers, can be marked lit by a player item, and can be waterlogged. Placement picks floor or
 * ceiling from the player's look directions. Clicking an existing cluster with the same item adds
 * a flower, through the replace check and the placement state together. Support is checked again
 * on neighbor updates against the face chosen by HANGING, and the cluster breaks to air when that
 * support is lost. Bone-meal growth adds flowers up to three, then drops a papaya flower item
 * instead.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_7917;

import org.jetbrains.annotations.Nullable;

public class PapayaFlowerBlock extends class_2383 implements class_3737, class_7917, class_2256 {
    /**
     * Flower count in the range 1 to 3; both stacking and growth stop raising it at 3.
     */
    public static final class_2758 FLOWERS = class_2758.method_11867("flowers",1,3);
    /**
     * True when attached to the block above; it selects the support face, the shape, and which
     * neighbor change can break the block.
     */
    public static final class_2746 HANGING = class_2741.field_16561;
    public static final class_2746 LIT = class_2741.field_12548;
    private static final class_2746 WATERLOGGED = class_2741.field_12508;

    public PapayaFlowerBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state: facing north, dry, one flower, on the floor and unlit; placement then
        // sets facing, hanging and waterlogged.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(WATERLOGGED,false).method_11657(FLOWERS,1).method_11657(HANGING,false).method_11657(LIT,false));
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Reacts only when the hand holds this specific item and the cluster isn't lit yet; a lit
        // cluster or any other item goes to the parent handling. Flag 2 sends the change to
        // clients, and the held item isn't used up here.
        if(player.method_5998(interactionHand).method_31574(class_1802.field_28410) && !(boolean) blockState.method_11654(LIT)){
            level.method_8652(blockPos,blockState.method_11657(LIT,true),2);
            level.method_8396(null,blockPos, class_3417.field_28392, class_3419.field_15245,1.0f,1.0f);

            return class_1269.field_5812;
        }
        return super.method_9534(blockState,level,blockPos,player,interactionHand,blockHitResult);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property read or set on this block must be added here, or the with/get calls on
        // its states throw at runtime.
        builder.method_11667(field_11177,WATERLOGGED,FLOWERS,HANGING,LIT);
    }

    @Override
    @SuppressWarnings("deprecation")
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged cluster reports still source water, so it counts as submerged.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // Schedules a water tick so the contained water keeps spreading after any neighbor
            // change.
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }
        // Breaks to air only when the changed neighbor is the support side (above when hanging,
        // below otherwise) and that support no longer holds; changes on other sides keep the
        // state.
        return direction == (blockState.method_11654(HANGING) ? class_2350.field_11036 : class_2350.field_11033) && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
        // Lets a click with the same item merge into this cluster while it has fewer than 3
        // flowers and the player isn't sneaking; otherwise the normal replace rule applies.
        if(!blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_7909() == this.method_8389() && blockState.method_11654(FLOWERS) < 3){
            return true;
        }else{
            return super.method_9616(blockState,blockPlaceContext);
        }
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        class_3610 fluidState = levelAccessor.method_8316(blockPos);
        class_2680 blockState = levelAccessor.method_8320(blockPos);

        // Merging into an existing cluster: cycling FLOWERS turns 1 into 2 and 2 into 3, and the
        // replace check keeps a 3-flower cluster from reaching this point.
        if(blockState.method_27852(this)){
            return blockState.method_28493(FLOWERS);
        }else {
            // Walks the player's placement directions in order of preference and uses the first
            // vertical one whose support holds; for example, looking up tries UP first and gives a
            // hanging cluster.
            for(class_2350 direction : blockPlaceContext.method_7718()){
                if(direction.method_10166() == class_2350.class_2351.field_11052){
                    class_2680 placedState = this.method_9564().method_11657(HANGING,direction == class_2350.field_11036);
                    if(placedState.method_26184(blockPlaceContext.method_8045(),blockPlaceContext.method_8037())){
                        // Faces opposite the player's horizontal facing, so the front points at
                        // the player; it is waterlogged only when the fluid is water.
                        return placedState.method_11657(WATERLOGGED,fluidState.method_15772() == class_3612.field_15910).method_11657(field_11177,blockPlaceContext.method_8042().method_10153());
                    }
                }
            }
            // No vertical direction had support, so placement is refused.
            return null;
        }
    }


    @Override
    @SuppressWarnings("deprecation")
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // A 2-pixel plate against the support: y 14..16 when hanging, y 0..2 otherwise.
        return (boolean) blockState.method_11654(HANGING) ? class_2248.method_9541(0,14,0,16,16,16) : class_2248.method_9541(0,0,0,16,2,16);
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(HANGING) ? class_2350.field_11036 : class_2350.field_11033;
        // The support block must cover a small center square on the face touching this block; for
        // a hanging cluster, that is the bottom face of the block above.
        return class_2248.method_20044(levelReader, blockPos.method_10093(direction),direction.method_10153());
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is always accepted, even at 3 flowers, where growth drops an item instead.
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        int flowers = blockState.method_11654(FLOWERS);
        // Below 3, growth adds one flower (1 to 2, 2 to 3); at 3 the state stays the same and each
        // use drops one papaya flower item at the position.
        if (blockState.method_11654(FLOWERS) < 3) {
            serverLevel.method_8652(blockPos, blockState.method_11657(FLOWERS, flowers + 1), 2);
        } else {
            method_9577(serverLevel, blockPos, new class_1799(ModItems.PAPAYA_FLOWER.get()));
        }
    }

    @Override
    public class_1291 method_10188() {
        // Effect this block gives as a stew ingredient; its length is the 60 ticks below.
        return class_1294.field_5924;
    }

    @Override
    public int method_10187() {
        return 60;
    }


}
