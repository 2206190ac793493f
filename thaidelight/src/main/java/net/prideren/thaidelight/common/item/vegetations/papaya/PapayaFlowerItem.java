/*
 * Chooses which of three flower blocks to place from what the click landed on:
 * BUDDING_PAPAYA_FLOWER against a suitable PAPAYA_LOG, WALL_PAPAYA_FLOWER in the wall case,
 * otherwise the item's own PAPAYA_FLOWER. The chosen state is kept only if it passes both the
 * method_26184 and method_8628 checks at the target position, else null is returned. method_7713
 * maps all three blocks back to this item.
 */
package net.prideren.thaidelight.common.item.vegetations.papaya;

import java.util.Map;

import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLogBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;

import org.jetbrains.annotations.Nullable;

public class PapayaFlowerItem extends class_1747 {

    public PapayaFlowerItem(class_1792.class_1793 properties) {
        super(ModBlocks.PAPAYA_FLOWER.get(), properties);
    }

    @Nullable
    @Override
    protected class_2680 method_7707(class_1750 blockPlaceContext) {
        class_4538 levelReader = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // blockPos stepped opposite to the clicked face, which is the block the click landed on,
        // not the position being filled.
        class_2680 clickedBlock = levelReader.method_8320(blockPos.method_10093(blockPlaceContext.method_8038().method_10153()));
        // Default is the block passed to the superclass, PAPAYA_FLOWER.
        class_2680 finalBlockState = this.method_7711().method_9605(blockPlaceContext);

        // The budding case needs all three tests: the clicked block is PAPAYA_LOG, its field_11459
        // value passes method_10178, and the clicked face's axis passes method_10179.
        if(clickedBlock.method_27852(ModBlocks.PAPAYA_LOG.get()) && clickedBlock.method_11654(PapayaLogBlock.field_11459).method_10178() && blockPlaceContext.method_8038().method_10166().method_10179()){
            finalBlockState = ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9605(blockPlaceContext);
        }else if((blockPlaceContext.method_8038().method_10166().method_10179() && !levelReader.method_8320(blockPos).method_27852(ModBlocks.PAPAYA_FLOWER.get())) || levelReader.method_8320(blockPos).method_27852(ModBlocks.WALL_PAPAYA_FLOWER.get())){
            finalBlockState = ModBlocks.WALL_PAPAYA_FLOWER.get().method_9605(blockPlaceContext);
        }

        // Unlike CoconutItem, a rejected state returns null directly, with no retry using the
        // default block.
        if(finalBlockState != null && finalBlockState.method_26184(levelReader,blockPos) && levelReader.method_8628(finalBlockState,blockPos,class_3726.method_16194())){
            return finalBlockState;
        }
        return null;
    }

    @Override
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        super.method_7713(map, item);
        // With the default from the superclass, each of the three flower blocks now maps back to
        // this item.
        map.put(ModBlocks.WALL_PAPAYA_FLOWER.get(),item);
        map.put(ModBlocks.BUDDING_PAPAYA_FLOWER.get(),item);
    }
}
