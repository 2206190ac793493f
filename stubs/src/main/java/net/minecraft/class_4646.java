// Stand-in for Minecraft's BlobFoliagePlacer (intermediary class_4646): here one leaf on each side of the top log, facing away.
package net.minecraft;

public class class_4646 extends class_4647 {
    private final int height;

    public class_4646(class_6017 radius, class_6017 offset, int height) {
        super(radius, offset);
        this.height = height;
    }

    /** The stand-in's blob has no codec, so no type. */
    @Override
    protected class_4648<?> method_28843() {
        return null;
    }

    @Override
    protected void method_23448(class_3746 level, class_8179 blockSetter, class_5819 random, class_4643 config, int maxFreeTreeHeight, class_5208 attachment, int foliageHeight, int foliageRadius, int offset) {
        class_2680 foliage = config.foliageProvider.state();
        for (class_2350 side : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            class_2338 pos = attachment.method_27388().method_10074().method_10093(side);
            if (level.isStateAtPosition(pos, class_2680::method_45474)) {
                blockSetter.set(pos, foliage.method_28498(class_2741.field_12481) ? foliage.method_11657(class_2741.field_12481, side) : foliage);
            }
        }
    }

    @Override
    public int method_26989(class_5819 random, int height, class_4643 config) {
        return this.height;
    }

    @Override
    protected boolean method_23451(class_5819 random, int localX, int y, int localZ, int range, boolean large) {
        // Never skips a cell here; the game's blob drops corner cells, at random or on the row at
        // y 0.
        return false;
    }
}
