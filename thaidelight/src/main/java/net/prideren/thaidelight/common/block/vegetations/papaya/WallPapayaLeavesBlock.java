/*
 * A thin leaf layer hung on a horizontal wall face, pointing away from its supporting block.
 * Placement takes the first horizontal look direction with a solid backing behind it, and a
 * neighbor update from that side removes the leaves once the backing is no longer full. Water can
 * fill the same space. The outline is a slab across the top of the space whatever the facing. The
 * block also carries an IS_LEAVES flag that defaults to true.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.minecraft.class_1750;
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
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class WallPapayaLeavesBlock extends class_2383 implements class_3737, class_2256 {
    private static final class_2746 WATERLOGGED;
    private static final class_2746 IS_LEAVES;
    /**
     * The top two sixteenths of the block, y 14 to 16, spanning the full width and depth.
     */
    protected static final class_265 TOP_AABB;
    public WallPapayaLeavesBlock(class_4970.class_2251 properties) {
        super(properties);
        // Defaults to facing north, dry, with IS_LEAVES true.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043)
                .method_11657(WATERLOGGED, false).method_11657(IS_LEAVES, true));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Registers the facing inherited from the parent along with both flags. Each must be
        // listed here for the constructor's default-state calls to work.
        builder.method_11667(new class_2769[]{field_11177, WATERLOGGED, IS_LEAVES});
    }

    public class_3610 method_9545(class_2680 blockState) {
        // Waterlogged states expose still water rather than falling water.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // The same box is returned for every facing and flag value.
        return TOP_AABB;
    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2350 direction = blockState.method_11654(field_11177);
        // The backing is the block opposite the facing, and it needs a full solid face toward the
        // leaves.
        class_2338 supportPos = blockPos.method_10093(direction.method_10153());
        return levelReader.method_8320(supportPos).method_26206(levelReader, supportPos, direction);
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Schedules a water tick so water around waterlogged leaves keeps behaving like water.
        if (blockState.method_11654(WATERLOGGED)) {
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // Only an update from the backing side can break the leaves, and then only when the
        // support check fails, which turns them into air.
        return direction == blockState.method_11654(field_11177).method_10153() && !blockState.method_26184(levelAccessor, blockPos) ? class_2246.field_10124.method_9564() : super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();

        // Directions arrive in order of the player's view. Vertical ones are skipped, and the
        // leaves face away from the direction tried, so they end up on the wall being looked at.
        for(class_2350 direction : blockPlaceContext.method_7718()) {
            if (direction.method_10166().method_10179()) {
                class_2350 facing = direction.method_10153();
                class_2680 placedState = this.method_9564().method_11657(field_11177, facing);
                if (placedState.method_26184(levelAccessor, blockPos)) {
                    return placedState.method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910);
                }
            }
        }

        // With no valid wall, placement is cancelled.
        return null;
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {

    }

    static {
        // Both flags are booleans. IS_LEAVES is defined here under its own name, while the water
        // flag is the game's shared property.
        WATERLOGGED = class_2741.field_12508;
        IS_LEAVES = class_2746.method_11825("is_leaves");
        TOP_AABB = class_2248.method_9541(0.0, 14.0, 0.0, 16.0, 16.0, 16.0);
    }
}
