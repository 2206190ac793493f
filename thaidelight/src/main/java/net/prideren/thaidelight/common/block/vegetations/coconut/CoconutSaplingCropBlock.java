/*
 * A planted coconut stage that becomes the default COCONUT_SAPLING state, either at random in
 * enough light or at once with bone meal. It stays only while the block below is
 * class_2246.field_10362 or PlatformUtil.richSoilFarmBlock(); otherwise a shape update turns it
 * into air.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.muffinsmcapi.api.CommonEvents;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class CoconutSaplingCropBlock extends class_2248 implements class_2256 {

    public CoconutSaplingCropBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Random growth needs a light value of at least 9 at the block's own position, read with 0
        // passed as the second argument.
        if (serverLevel.method_22335(blockPos,0) >= 9) {
            // The chance is 1 in (int)(25 / speed) + 1: speed 1.0 gives a bound of 26, and speed
            // 2.0 gives (int)12.5 = 12, so a bound of 13. The +1 keeps the bound at least 1, so
            // any speed above 25 grows on every qualifying tick.
            if (randomSource.method_43048((int) (25.0F / CommonEvents.getGrowthSpeed(this, serverLevel, blockPos)) + 1) == 0) {
                // Replaces this block with the sapling's default state, using flag 2.
                serverLevel.method_8652(blockPos, ModBlocks.COCONUT_SAPLING.get().method_9564(),2);
            }
        }
    }

    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        class_2338 belowPos = blockPos.method_10074();
        class_2680 blockBelowState = levelReader.method_8320(belowPos);
        // Only the block directly below matters; light and the blocks beside it are not checked.
        return blockBelowState.method_27852(class_2246.field_10362) || blockBelowState.method_27852(PlatformUtil.richSoilFarmBlock());
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Runs on every neighbour change: losing the block below turns this into air at once,
        // without a scheduled tick.
        if (!blockState.method_26184(levelAccessor,blockPos))
            return class_2246.field_10124.method_9564();

        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Collision and the other shape share one low box, 3 to 13 across and -1 to 4 in height
        // (in sixteenths), dipping 1/16 into the block below.
        return method_9541(3, -1, 3, 13, 4, 13);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return method_9541(3, -1, 3, 13, 4, 13);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is always accepted and always succeeds, with none of the light requirement of
        // method_9514.
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Bone meal converts this block straight to the sapling in one step, with the same flag as
        // method_9514.
        serverLevel.method_8652(blockPos, ModBlocks.COCONUT_SAPLING.get().method_9564(),2);
    }
}
