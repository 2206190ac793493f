// Stand-in for Minecraft's Feature (intermediary class_3031): places blocks from a configuration. Only the tree here.
package net.minecraft;

public abstract class class_3031<FC> {
    /**
     * The tree: its trunk straight up from the origin, where every cell must be free, then its foliage beside the
     * top log on the four sides, facing away from it where the state has a facing. Blocks are set without
     * neighbour updates; the stand-in runs no decorators.
     */
    public static final class_3031<class_4643> field_24134 = new class_3031<>() {
        @Override
        public boolean place(class_3218 level, class_5819 random, class_2338 origin, class_4643 config) {
            int height = config.trunkPlacer.height(random);
            for (int i = 0; i < height; i++) {
                if (!level.method_8320(origin.method_10069(0, i, 0)).method_45474()) {
                    return false;
                }
            }
            for (int i = 0; i < height; i++) {
                level.method_8652(origin.method_10069(0, i, 0), config.trunkProvider.state(), 19);
            }
            class_2680 foliage = config.foliageProvider.state();
            for (class_2350 direction : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
                class_2338 pos = origin.method_10069(0, height - 1, 0).method_10093(direction);
                if (level.method_8320(pos).method_45474()) {
                    level.method_8652(pos, foliage.method_28498(class_2741.field_12481) ? foliage.method_11657(class_2741.field_12481, direction) : foliage, 19);
                }
            }
            return true;
        }
    };

    public abstract boolean place(class_3218 level, class_5819 random, class_2338 origin, FC config);
}
