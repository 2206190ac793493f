/*
 * One item that can place two blocks. It first offers the COCONUT_SAPLING_CROP state for the
 * placement context and falls back to the COCONUT block given to the superclass. method_7713 maps
 * both blocks back to this item.
 */
package net.prideren.thaidelight.common.item.vegetations;

import java.util.Map;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class CoconutItem extends class_1747 {
    protected final class_2248 crop;
    public CoconutItem(class_1792.class_1793 properties) {
        super(ModBlocks.COCONUT.get(), properties);
        // Resolved in the constructor, so COCONUT_SAPLING_CROP must already be registered when the
        // item is built.
        crop = ModBlocks.COCONUT_SAPLING_CROP.get();
    }

    @Nullable
    protected class_2680 method_7707(class_1750 blockPlaceContext) {
        var blockState = crop.method_9605(blockPlaceContext);
        // A null state, or one that method_7709 rejects, falls through to the superclass, which
        // works from the COCONUT block.
        if(blockState != null && this.method_7709(blockPlaceContext,blockState)){
            return blockState;
        }
        return super.method_7707(blockPlaceContext);
    }

    @Override
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        super.method_7713(map, item);
        map.put(ModBlocks.COCONUT_SAPLING_CROP.get(),item);
    }
}
