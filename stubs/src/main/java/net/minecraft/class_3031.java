// Stand-in for Minecraft's Feature (intermediary class_3031): places blocks from a configuration. Only the tree here.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_3031<FC> {
    /**
     * The tree: its trunk placer's trunk, where every cell of it must be free, then at each attachment the trunk
     * gives, its foliage placer's leaves. Blocks are set without neighbour updates; the stand-in runs no decorators.
     */
    public static final class_3031<class_4643> field_24134 = new class_3031<>() {
        @Override
        public boolean place(class_3218 level, class_5819 random, class_2338 origin, class_4643 config) {
            int height = config.trunkPlacer.height(random);
            for (int i = 0; i < height; i++) {
                if (!level.method_8320(origin.method_10086(i)).method_45474()) {
                    return false;
                }
            }
            Set<class_2338> placed = new HashSet<>();
            class_4647.class_8179 setter = new class_4647.class_8179() {
                @Override
                public void set(class_2338 pos, class_2680 state) {
                    placed.add(pos);
                    level.method_8652(pos, state, 19);
                }

                @Override
                public boolean isSet(class_2338 pos) {
                    return placed.contains(pos);
                }
            };
            class_4647 foliage = config.foliagePlacer;
            for (class_4647.class_5208 attachment : config.trunkPlacer.method_26991(level, setter::set, random, height, origin, config)) {
                foliage.method_23448(level, setter, random, config, height, attachment, foliage.method_26989(random, height, config),
                        foliage.radius.sample(random), foliage.offset.sample(random));
            }
            return true;
        }
    };

    public abstract boolean place(class_3218 level, class_5819 random, class_2338 origin, FC config);
}
