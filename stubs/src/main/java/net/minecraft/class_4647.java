// Stand-in for Minecraft's FoliagePlacer (intermediary class_4647): a tree's leaves, in rows around each attachment its trunk gives.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4647 {
    final class_6017 radius;
    final class_6017 offset;

    public class_4647(class_6017 radius, class_6017 offset) {
        this.radius = radius;
        this.offset = offset;
    }

    /** The radius and offset fields of a placer's codec. */
    protected static <P extends class_4647> Products.P2<RecordCodecBuilder.Mu<P>, class_6017, class_6017> method_30411(RecordCodecBuilder.Instance<P> instance) {
        // The instance is ignored here; the game groups the radius and offset codec fields from
        // it.
        return new Products.P2<>();
    }

    protected abstract class_4648<?> method_28843();

    /** Places the leaves at one attachment. */
    protected abstract void method_23448(class_3746 level, class_8179 blockSetter, class_5819 random, class_4643 config, int maxFreeTreeHeight, class_5208 attachment, int foliageHeight, int foliageRadius, int offset);

    /** How many rows of leaves the placer makes. */
    public abstract int method_26989(class_5819 random, int height, class_4643 config);

    /** Whether the cell at these distances from the row's centre is left out of a row of that range. */
    protected abstract boolean method_23451(class_5819 random, int localX, int y, int localZ, int range, boolean large);

    /** A row of leaves at height y above pos, each cell within range on both axes unless left out. */
    protected void method_23449(class_3746 level, class_8179 blockSetter, class_5819 random, class_4643 config, class_2338 pos, int range, int y, boolean large) {
        // The row spans -range to range even when large; the game widens a large trunk's row by
        // one on the positive side.
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                if (!method_23451(random, Math.abs(x), y, Math.abs(z), range, large)) {
                    tryPlaceLeaf(level, blockSetter, config, pos.method_10069(x, y, z));
                }
            }
        }
    }

    /**
     * The row, then under each leaf on its outer edge a hanging leaf by the first chance, and under that
     * another by the second.
     */
    protected void method_49247(class_3746 level, class_8179 blockSetter, class_5819 random, class_4643 config, class_2338 pos, int range, int y, boolean large, float hangingLeavesChance, float hangingLeavesExtensionChance) {
        method_23449(level, blockSetter, random, config, pos, range, y, large);
        for (int x = -range; x <= range; x++) {
            for (int z = -range; z <= range; z++) {
                class_2338 leaf = pos.method_10069(x, y, z);
                if ((Math.abs(x) == range || Math.abs(z) == range) && blockSetter.isSet(leaf) && random.method_43057() < hangingLeavesChance
                        && tryPlaceLeaf(level, blockSetter, config, leaf.method_10074()) && random.method_43057() < hangingLeavesExtensionChance) {
                    tryPlaceLeaf(level, blockSetter, config, leaf.method_10087(2));
                }
            }
        }
    }

    /** Sets a leaf where the level has room for it; false where it has none. */
    static boolean tryPlaceLeaf(class_3746 level, class_8179 blockSetter, class_4643 config, class_2338 pos) {
        if (!level.isStateAtPosition(pos, class_2680::method_45474)) {
            return false;
        }
        // The state is set as the provider gives it; the game also sets a waterlogged leaf's flag
        // from the fluid at pos.
        blockSetter.set(pos, config.foliageProvider.state());
        return true;
    }

    /** Sets the tree's blocks and remembers which it set. */
    public interface class_8179 {
        void set(class_2338 pos, class_2680 state);

        boolean isSet(class_2338 pos);
    }

    /** Where a trunk carries foliage: the position, a change to the radius, and whether the trunk is two wide. */
    public record class_5208(class_2338 method_27388, int method_27389, boolean method_27390) {
    }
}
