/*
 * Places foliage as three stacked leaf rows around each attachment point, with hanging leaves only
 * on the lowest row. The codec reads the base radius and offset plus two chances in [0,1], and the
 * constructor stores those chances for the row placement method. The height method returns zero.
 * The corner check flags one corner of each square row.
 */
package net.prideren.thaidelight.common.world.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.prideren.thaidelight.common.registry.ModFeatures;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_4648;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class DurianTreeFoliagePlacer extends class_4647 {
    /**
     * Field order must match the constructor: base radius and offset first, then the two chances.
     * Values outside 0 to 1 fail decoding.
     */
    public static final MapCodec<DurianTreeFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(
            instance -> method_30411(
                            instance)
                    .and(
                            instance.group(
                                    Codec.floatRange(0.0F, 1.0F).fieldOf("hanging_leaves_chance").forGetter(p -> p.hangingLeavesChance),
                                    Codec.floatRange(0.0F, 1.0F).fieldOf("hanging_leaves_extension_chance").forGetter(p -> p.hangingLeavesExtensionChance)
                            )
                    )
                    .apply(instance, DurianTreeFoliagePlacer::new)
    );
    private final float hangingLeavesChance;
    private final float hangingLeavesExtensionChance;

    public DurianTreeFoliagePlacer(class_6017 radius, class_6017 offset, float hangingLeavesChance, float hangingLeavesExtensionChance) {
        super(radius, offset);
        this.hangingLeavesChance = hangingLeavesChance;
        this.hangingLeavesExtensionChance = hangingLeavesExtensionChance;
    }

    @Override
    protected class_4648<?> method_28843() {
        return ModFeatures.DURIAN_FOLIAGE_PLACER.get();
    }

    @Override
    protected void method_23448(class_3746 level, class_4647.class_8179 blockSetter, class_5819 random, class_4643 config, int maxFreeTreeHeight, class_4647.class_5208 attachment, int foliageHeight, int foliageRadius, int offset) {
        // Bottom row carries the hanging leaves, the two rows above are plain
        this.method_49247(level, blockSetter, random, config, attachment.method_27388(), foliageRadius + attachment.method_27389(), -2, attachment.method_27390(), this.hangingLeavesChance, this.hangingLeavesExtensionChance);
        // The top row at y 0 is one narrower and clamped to at least 1. With foliageRadius 2 and
        // attachment offset 0, the radii are 2 at y -2, 1 at y 0 and 2 at y -1. With a sum of 0, y
        // 0 gets radius 1 while y -2 keeps 0.
        this.method_23449(level, blockSetter, random, config, attachment.method_27388(), Math.max(foliageRadius + attachment.method_27389() - 1, 1), 0, attachment.method_27390());
        this.method_23449(level, blockSetter, random, config, attachment.method_27388(), Math.max(foliageRadius + attachment.method_27389(), 1), -1, attachment.method_27390());
    }

    @Override
    public int method_26989(class_5819 random, int height, class_4643 config) {
        return 0;
    }

    @Override
    protected boolean method_23451(class_5819 random, int localX, int y, int localZ, int range, boolean large) {
        // True only when both coordinates equal range: with range 2, (2,2) is flagged while (2,1)
        // and (-2,-2) are not.
        return localX == range && localZ == range;
    }
}
