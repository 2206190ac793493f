/*
 * A small, centred, waterloggable coconut block. Its state holds a single waterlogged flag, set
 * from the fluid at the placement spot and kept when the block is stripped. The flag drives what
 * fluid the block reports and whether water ticks are scheduled on neighbour updates. Using an
 * axe-type item on the plain coconut swaps it for the stripped variant, drops bark, and wears down
 * the tool.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1743;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public class CoconutBlock extends class_2248 implements class_3737 {
    /**
     * Shared flag for the state definition, placement, stripping and fluid reporting, so all agree
     * on one property.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * A 16-unit cube trimmed 3 units on each horizontal side and capped at 10 high, giving a
     * 10x10x10 box on the floor.
     */
    protected static final class_265 AABB = method_9541(3.0, 0.0, 3.0, 13.0, 10.0, 13.0);

    public CoconutBlock(class_4970.class_2251 properties) {
        super(properties);
        // New blocks default to dry until placement decides otherwise.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED,false));
    }

    @Override
    protected class_9062 method_55765(class_1799 itemStack, class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Stripping a coconut with an axe drops tree bark and keeps the waterlogged state
        if(itemStack.method_7909() instanceof class_1743 && blockState.method_53257(ModBlocks.COCONUT)){
            // The waterlogged value is read from the old state before the block is replaced, so a
            // submerged coconut stays submerged once stripped.
            var strippedState = ModBlocks.STRIPPED_COCONUT.get().method_9564().method_11657(class_2741.field_12508,blockState.method_11654(class_2741.field_12508));
            level.method_8396(player,blockPos, class_3417.field_14675,class_3419.field_15245,1.0F,1.0F);
            class_2248.method_9577(level, blockPos, new class_1799(PlatformUtil.getTreeBarkItem().get()));
            level.method_8652(blockPos,strippedState,11);
            if(player instanceof class_3222 serverPlayer){
                // The criterion fires only for server-side players.
                class_174.field_24478.method_23889(serverPlayer,blockPos,itemStack);
            }

            level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player,strippedState));
            // The tool is damaged by 1 only when a player is present, because the damage call
            // needs the player and the hand's slot.
            if (player != null) {
                itemStack.method_7970(1,player,class_1309.method_56079(interactionHand));
            }
            // The result depends on the level's client-side flag, so client and server report the
            // use differently.
            return class_9062.method_55644(level.field_9236);
        }
        return super.method_55765(itemStack, blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return AABB;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if(blockState.method_11654(WATERLOGGED)){
            // Scheduling a water tick at water's own delay lets the surrounding water react to the
            // neighbour change instead of sitting frozen.
            levelAccessor.method_39281(blockPos, class_3612.field_15910,class_3612.field_15910.method_15789(levelAccessor));
        }
        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // Only the still-water fluid type matches, so placing into flowing water gives a dry
        // block.
        return this.method_9564().method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        // A waterlogged coconut reports non-falling source water; otherwise the parent's fluid is
        // used.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

}
