/*
 * Models the papaya fruit hanging from a papaya log, with an age of 1 (unripe) or 2 (ripe). It
 * advances from 1 to 2 by random ticks in enough light or by bone meal, then stops ticking. Using
 * it harvests at either age: it drops a ripe or raw papaya and turns back into a budding flower
 * with the same facing, which can grow into fruit again. The facing points at the supporting log
 * and must stay shared with the flower block for the swap to keep the fruit attached.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.muffinsmcapi.api.CommonEvents;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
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

import org.jetbrains.annotations.Nullable;

public class PapayaBlock extends class_2383 implements class_2256 {
    public PapayaBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default is an unripe, north-facing fruit; placement replaces the facing with one
        // that has a log behind it.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043).method_11657(AGE, 1));
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Only unripe fruit takes random ticks; a ripe papaya waits to be harvested.
        return state.method_11654(AGE) < 2;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (level.method_22335(pos,0) >=9){
            float growthSpeed = CommonEvents.getGrowthSpeed(this, level, pos);
            // Same odds as the bud: with a growth speed of 1 this is nextInt(26), about 1 in 26
            // per tick.
            if(random.method_43048((int)(25.0f / growthSpeed) + 1) == 0){
                int age = state.method_11654(AGE);
                // This also keeps age within the property's 1 to 2 range.
                if(age < 2){
                    level.method_8652(pos, state.method_11657(AGE,age + 1), 2);
                }
            }
        }
    }


    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 blockHitResult) {
        int age = state.method_11654(AGE);
        // Any other held item, an empty hand included, goes to harvesting below, even for unripe
        // fruit.
        boolean isAdult = age == 2;
        // Let bone meal on an unripe papaya go to the bonemeal handling instead of harvesting
        if(!isAdult && player.method_5998(hand).method_31574(class_1802.field_8324)) {
            // Passing lets the bone meal item's own use run, which grows the fruit through the
            // bone meal methods below.
            return class_1269.field_5811;
        } else {
            // A ripe fruit drops one papaya and an unripe one drops one raw papaya.
            class_2248.method_9577(level,pos, new class_1799(isAdult ? ModItems.PAPAYA.get() :ModItems.RAW_PAPAYA.get(),1));
            // The pitch is randomized between 0.8 and 1.2.
            level.method_8396(null, pos,  class_3417.field_17617, class_3419.field_15245, 1.0f,0.8F + level.field_9229.method_43057() * 0.4F);
            // Harvest turns the block back into a bud with the same facing, so the log can grow
            // fruit again.
            class_2680 bulbBlock = ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564().method_11657(BuddingPapayaFlowerBlock.field_11177,state.method_11654(field_11177));
            level.method_8652(pos, bulbBlock, 2);
            level.method_43276(class_5712.field_28733, pos, class_5712.class_7397.method_43286(player, bulbBlock));
            // Reports success on the client and a consumed action on the server.
            return class_1269.method_29236(level.field_9236);
        }
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        // The facing must point at a papaya log for the fruit to stay.
        class_2680 logBlock = level.method_8320(pos.method_10093(state.method_11654(field_11177)));
        return logBlock.method_27852(ModBlocks.PAPAYA_LOG.get());
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // The shape arrays are read at the raw age value, so index 1 is the unripe box and index 2
        // the ripe one.
        int age = blockState.method_11654(AGE);
        return switch (blockState.method_11654(field_11177)){
            case field_11034 -> EAST_AABB[age];
            case field_11039 -> WEST_AABB[age];
            case field_11035 -> SOUTH_AABB[age];

            default -> NORTH_AABB[age];
        };
    }
    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_2680 stateForPlacement = this.method_9564();
        class_4538 levelReader = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();

        // Tries directions in the context's preference order and takes the first horizontal one
        // with a papaya log behind it.
        for(class_2350 direction : blockPlaceContext.method_7718()) {
            if (direction.method_10166().method_10179()) {
                stateForPlacement = stateForPlacement.method_11657(field_11177, direction);
                if (stateForPlacement.method_26184(levelReader, blockPos)) {
                    return stateForPlacement;
                }
            }
        }

        // With no adjacent papaya log in any horizontal direction, the placement is refused.
        return null;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Same rule as the bud: only losing support on the faced side turns the fruit into air.
        return direction == state.method_11654(field_11177) && !state.method_26184(levelAccessor,blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal applies only to unripe fruit, which keeps the increment below from leaving the
        // age range.
        return blockState.method_11654(AGE) < 2;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Raises the age by one, so bone meal takes an unripe fruit from 1 straight to ripe 2.
        serverLevel.method_8652(blockPos,blockState.method_11657(AGE,blockState.method_11654(AGE) + 1),2);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
        builder.method_11667(AGE);
    }

    @Override
    public boolean method_9516(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_10 pathComputationType) {
        // Mobs never treat the fruit as passable when pathfinding.
        return false;
    }

    @Override
    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState) {
        // Picking the block gives the item matching its ripeness: ripe gives papaya, unripe gives
        // raw papaya.
        return switch (blockState.method_11654(AGE)){
            case 2 -> new class_1799(ModItems.PAPAYA.get());
            default -> new class_1799(ModItems.RAW_PAPAYA.get());
        };
    }

    @Override
    public class_1792 method_8389() {
        return ModItems.PAPAYA.get();
    }

    /**
     * Sizes are in pixels of a 16-pixel block; unripe boxes run from y 5 to 10, ripe ones from y 0
     * to 10 and are wider.
     */
    protected static final class_265[] EAST_AABB = new class_265[]{class_2248.method_9541(9,5,6,13,10,10),class_2248.method_9541(8,0,5,14,10,11),class_2248.method_9541(8,0,5,14,10,11)};
    protected static final class_265[] WEST_AABB = new class_265[]{class_2248.method_9541(3,5,6,7,10,10),class_2248.method_9541(2,0,5,8,10,11),class_2248.method_9541(2,0,5,8,10,11)};
    protected static final class_265[] NORTH_AABB = new class_265[]{class_2248.method_9541(6,5,3,10,10,7),class_2248.method_9541(5,0,2,11,10,8),class_2248.method_9541(5,0,2,11,10,8)};
    protected static final class_265[] SOUTH_AABB = new class_265[]{class_2248.method_9541(6,5,9,10,10,13),class_2248.method_9541(5,0,8,11,10,14),class_2248.method_9541(5,0,8,11,10,14)};
    /**
     * Only ages 1 and 2 exist: 1 is unripe and 2 is ripe.
     */
    public static final class_2758 AGE = class_2758.method_11867("age",1,2);
}
