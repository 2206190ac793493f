/*
 * A papaya flower hung on the horizontal side of a supporting block, stacking from one to three
 * flowers in a single space. Placement takes the first horizontal look direction whose opposite
 * neighbor offers a solid face. Using the same item on an existing flower adds one instead.
 * Neighbor updates remove it once that support fails. Bone meal also adds flowers up to the cap
 * and afterwards drops a papaya flower item. Using the class_1802.field_28410 item sets LIT once,
 * and the block can hold water and supplies a stew effect.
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
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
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

public class WallPapayaFlowerBlock extends class_2248 implements class_3737, class_2256, class_7917 {
    public static final class_2753 FACING;
    public static final class_2758 FLOWERS;
    public static final class_2746 LIT;
    public static final class_2746 WATERLOGGED;
    public WallPapayaFlowerBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043).method_11657(WATERLOGGED,false).method_11657(FLOWERS,1).method_11657(LIT,false));
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        class_1799 playerItem = player.method_5998(interactionHand);
        // The handler acts only when the held item matches and the flower is not yet lit, so a
        // later use falls through to the parent behavior.
        if(playerItem.method_31574(class_1802.field_28410) && !blockState.method_11654(LIT)){
            level.method_8652(blockPos,blockState.method_11657(LIT,true),2);
            // A null player means the sound is played for everyone nearby, including the user.
            level.method_8396(null, blockPos, class_3417.field_28392, class_3419.field_15245, 1.0F, 1.0F);

            return class_1269.field_5812;
        }

        return super.method_9534(blockState, level, blockPos,player,interactionHand,blockHitResult);
    }
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(FACING);
        // The support is the block behind the flower, opposite its facing, and it must have a full
        // solid face toward the flower. For example, a flower facing south needs the north
        // neighbor's south face.
        class_2338 supportPos = blockPos.method_10093(direction.method_10153());
        return levelReader.method_8320(supportPos).method_26206(levelReader, supportPos, direction);
    }
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Schedules a water tick so water around a waterlogged flower keeps behaving like water.
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // Only an update from the support side can break the flower, and then only when the
        // support check fails. In that case it is replaced with air.
        return direction == blockState.method_11654(FACING).method_10153() && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        class_2680 blockState = levelAccessor.method_8320(blockPlaceContext.method_8037());
        // This adds a flower to an existing one. The override below allows this path only for
        // counts under three, where cycling goes from 1 to 2 or from 2 to 3.
        if(blockState.method_27852(this)){
            return blockState.method_28493(FLOWERS);
        }

        // Directions come ordered by how closely they match the player's view, and vertical ones
        // are skipped. The flower faces away from the direction tried, so looking at a wall places
        // it on that wall.
        for(class_2350 direction : blockPlaceContext.method_7718()) {
            if (direction.method_10166().method_10179()) {
                class_2350 facing = direction.method_10153();
                class_2680 placedState = this.method_9564().method_11657(FACING, facing);
                if (placedState.method_26184(levelAccessor, blockPos)) {
                    // The flower is waterlogged only when the fluid at the spot is still water,
                    // not flowing water.
                    return placedState.method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910);
                }
            }
        }

        // With no valid wall, placement is cancelled.
        return null;
    }
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        class_265 shape;
        // Each box is two sixteenths thick and lies flush against the supporting side. Facing east
        // puts it at x 0 to 2. Facing north, the default case, puts it at z 14 to 16.
        switch (blockState.method_11654(FACING)) {
            case field_11034 -> shape = class_2248.method_9541(0.0, 0.0, 0.0, 2.0, 16.0, 16.0);
            case field_11039 -> shape = class_2248.method_9541(14.0, 0.0, 0.0, 16.0, 16.0, 16.0);
            case field_11035 -> shape = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 16.0, 2.0);
            default -> shape = class_2248.method_9541(0.0, 0.0, 14.0, 16.0, 16.0, 16.0);
        }
        return shape;
    }

    @Override
    public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
        // Lets another of the same item merge into this space instead of replacing it, up to three
        // flowers; otherwise the parent rule applies.
        if (!blockPlaceContext.method_8046() && blockPlaceContext.method_8041().method_7909() == this.method_8389() && blockState.method_11654(FLOWERS) < 3) {
            return true;
        } else {
            return super.method_9616(blockState,blockPlaceContext);
        }
    }

    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Rotation and mirroring only turn FACING; the flower count and flags are kept.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    public class_3610 method_9545(class_2680 blockState) {
        // While waterlogged the block reports still water, not falling water.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{WATERLOGGED, FACING, FLOWERS, LIT});
    }

    /**
     * The stew effect is class_1294.field_5924, lasting the 60 ticks returned below.
     */
    public class_1291 method_10188() {
        return class_1294.field_5924;
    }

    public int method_10187() {
        return 60;
    }

    /**
     * Bone meal is always accepted and always succeeds, even at three flowers, where growth turns
     * into item drops.
     */
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        return true;
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Trace: 1 becomes 2, and 2 becomes 3. At 3, each further use leaves the state alone and
        // drops one papaya flower item at the block.
        int flowers = blockState.method_11654(FLOWERS);

        if(blockState.method_11654(FLOWERS) < 3){
            serverLevel.method_8652(blockPos,blockState.method_11657(FLOWERS,flowers+1),2);
            return;
        }

        method_9577(serverLevel,blockPos,new class_1799(ModItems.PAPAYA_FLOWER.get()));
    }

    static {
        FACING = class_2741.field_12481;
        // The flower count ranges from 1 to 3 inclusive, and 1 is the default set in the
        // constructor.
        FLOWERS = class_2758.method_11867("flowers", 1, 3);
        LIT = class_2741.field_12548;
        WATERLOGGED = class_2741.field_12508;
    }
}
