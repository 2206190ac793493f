// Stand-in for Minecraft's StraightTrunkPlacer (intermediary class_5140): a column of logs, its foliage on top.
package net.minecraft;

import java.util.List;
import java.util.function.BiConsumer;

public class class_5140 extends class_5141 {
    public class_5140(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    /** The stand-in's straight trunk has no codec, so no type. */
    @Override
    protected class_5142<?> method_28903() {
        return null;
    }

    /** One attachment, right above the top log. */
    @Override
    public List<class_4647.class_5208> method_26991(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, int maxFreeTreeHeight, class_2338 pos, class_4643 config) {
        // No dirt goes under the trunk here, and logs are set without the game's check for room.
        for (int i = 0; i < maxFreeTreeHeight; i++) {
            blockSetter.accept(pos.method_10086(i), config.trunkProvider.state());
        }
        return List.of(new class_4647.class_5208(pos.method_10086(maxFreeTreeHeight), 0, false));
    }
}
