/*
 * A small waterloggable coconut block that can be stripped with an axe. Only the registered
 * coconut block's state is stripped. Stripping swaps it for the stripped coconut block with the
 * same water, drops a tree bark item, fires a player criterion trigger and a game event, and wears
 * the axe by one. Other items fall back to the parent, and other blocks built from this class
 * pass. Waterlogging is set on placement, and neighbor updates keep the water flowing.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_174;
import net.minecraft.class_1743;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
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
import net.minecraft.class_2769;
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

import org.jetbrains.annotations.Nullable;

public class CoconutBlock extends class_2248 implements class_3737 {
    public static final class_2746 WATERLOGGED;
    /**
     * 10 by 10 pixels across and 10 high, centered on the block's floor; returned for every state.
     */
    protected static final class_265 AABB;

    public CoconutBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Only the registered coconut block can be stripped; any other block using this class
        // passes without acting.
        if (!blockState.method_27852(ModBlocks.COCONUT.get())) {
            return class_1269.field_5811;
        } else {
            class_1799 itemStack = player.method_5998(interactionHand);
            // Items that are not axes, instanceof class_1743, get the parent's use.
            if (!(itemStack.method_7909() instanceof class_1743)) {
                return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
            } else {
                // Stripping with an axe turns the coconut into its stripped form and drops bark
                class_2680 strippedState = ModBlocks.STRIPPED_COCONUT.get().method_9564().method_11657(class_2741.field_12508, blockState.method_11654(class_2741.field_12508));
                level.method_8396(player, blockPos, class_3417.field_14675, class_3419.field_15245, 1.0F, 1.0F);
                method_9577(level, blockPos, new class_1799((class_1935) PlatformUtil.getTreeBarkItem().get()));
                // Flag value 11 is 1 | 2 | 8: a neighbor update and client sync plus bit 8.
                level.method_8652(blockPos, strippedState, 11);
                // The criterion trigger needs a server-side player, so client-side calls skip it.
                if (player instanceof class_3222) {
                    class_174.field_24478.method_23889((class_3222)player, blockPos, itemStack);
                }

                level.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, strippedState));
                if (player != null) {
                    // Costs the tool one durability; the callback runs if it breaks and sends the
                    // break event for the hand used.
                    itemStack.method_7956(1, player, (user) -> {
                        user.method_20236(interactionHand);
                    });
                }

                // Returns success on the client and consume on the server.
                return class_1269.method_29236(level.field_9236);
            }
        }
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return AABB;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{WATERLOGGED});
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // Waterlogged coconuts schedule a water tick so the water keeps flowing.
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // Waterlogged only when the fluid at the placement position is class_3612.field_15910
        // itself, the same fluid the state reports back.
        return this.method_9564().method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910);
    }

    public class_3610 method_9545(class_2680 blockState) {
        // Waterlogged states report still water; others use the parent's fluid.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    static {
        // Created once and shared by every state of the block.
        WATERLOGGED = class_2741.field_12508;
        AABB = method_9541(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D);
    }
}
