/*
 * Defines a trunk placer that is encoded with only the base height fields and places nothing. Its
 * placement method returns an empty list without calling the block setter, so no trunk blocks are
 * set and no foliage attachment points are produced.
 */
package net.prideren.thaidelight.common.world.feature;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.BiConsumer;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;

public class LimeTreeTrunkPlacer extends class_5141 {
    /**
     * Decodes just the three base ints, in the order the constructor takes them.
     */
    public static final MapCodec<LimeTreeTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(
            instance -> method_28904(
                            instance
                    )
                    .apply(instance, LimeTreeTrunkPlacer::new)
    );


    public LimeTreeTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    protected class_5142<?> method_28903() {
        return ModFeatures.LIME_TRUNK_PLACER.get();
    }

    @Override
    public List<class_4647.class_5208> method_26991(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, int maxFreeTreeHeight, class_2338 pos, class_4643 config) {
        // List.of() is immutable, so callers cannot add to the result.
        return List.of();
    }
}
