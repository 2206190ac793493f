/*
 * A pillar-style papaya log that marks itself as the base of a trunk and lets bone meal sprout a
 * budding papaya flower beside one of its horizontal faces. The BOTTOM flag is worked out again on
 * every neighbor update from the blocks directly above and below. The DirectionalBonemeal hooks
 * receive the clicked face. The validity check and the growth step both turn that face into the
 * same target position next to the log.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.muffinsmcapi.api.extension.DirectionalBonemeal;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3218;
import net.minecraft.class_3481;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class PapayaLogBlock extends class_2465 implements DirectionalBonemeal {
    /**
     * Uses the game's shared BOTTOM boolean property. It starts false and only the neighbor-update
     * logic below sets it true.
     */
    public static final class_2746 BOTTOM = class_2741.field_16562;
    public PapayaLogBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state stands upright on the Y axis and is not marked as a trunk base.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11459, class_2350.class_2351.field_11052).method_11657(BOTTOM,false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The parent adds the axis property that the constructor sets. Without this call that
        // property would not exist when BOTTOM is added.
        super.method_9515(builder);
        builder.method_11667(BOTTOM);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Only the blocks straight above and below are read, whichever neighbor fired the update,
        // so a change on any side refreshes the flag.
        boolean isPapayaLogAbove = levelAccessor.method_8320(blockPos.method_10084()).method_27852(ModBlocks.PAPAYA_LOG.get());
        boolean isDirtBelow = levelAccessor.method_8320(blockPos.method_10074()).method_26164(class_3481.field_29822);
        boolean isVertical = blockState.method_11654(field_11459).method_10178();

        // All three must hold. For example, an upright log with a papaya log on top and a tagged
        // block underneath becomes BOTTOM=true, and the state is returned without the parent's
        // handling.
        if(isPapayaLogAbove && isDirtBelow && isVertical){
            return blockState.method_11657(BOTTOM,true);
        }

        return super.method_9559(blockState,direction,neighborState,levelAccessor,blockPos,neighborPos).method_11657(BOTTOM,false);
    }

    @Override
    public boolean isValidBonemealTarget(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, class_2350 clickedFace, boolean isClient) {
        // Only the clicked face's X and Z offsets are used. Clicking the north face targets the
        // block one step north. Clicking the top or bottom face gives the log's own position,
        // which is not air, so bone meal is refused.
        class_2338 flowerPos = blockPos.method_10069(clickedFace.method_10148(), 0, clickedFace.method_10165());
        return levelReader.method_8320(flowerPos).method_26215();
    }

    @Override
    public boolean isBonemealSuccess(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState, class_2350 clickedFace) {
        return true;
    }

    @Override
    public void performBonemeal(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState, class_2350 clickedFace) {
        class_2338 flowerPos = blockPos.method_10069(clickedFace.method_10148(), 0, clickedFace.method_10165());
        // Air is tested again here, so an occupied spot is never overwritten.
        if(serverLevel.method_8320(flowerPos).method_26215()){
            // The flower faces opposite the clicked face, back toward the log, and flag 2 notifies
            // listeners of the change.
            serverLevel.method_8652(flowerPos, ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564().method_11657(PapayaBlock.field_11177,clickedFace.method_10153()), 2);
        }
    }
}
