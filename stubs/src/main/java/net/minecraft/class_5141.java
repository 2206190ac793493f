// Stand-in for Minecraft's TrunkPlacer (intermediary class_5141): sets a tree's trunk and tells where its foliage goes.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;

public abstract class class_5141 {
    private final int baseHeight;
    private final int heightRandA;
    private final int heightRandB;

    public class_5141(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** The three height fields of a placer's codec. */
    protected static <P extends class_5141> Products.P3<RecordCodecBuilder.Mu<P>, Integer, Integer, Integer> method_28904(RecordCodecBuilder.Instance<P> instance) {
        // The instance is ignored here; the game groups the three height codec fields from it.
        return new Products.P3<>();
    }

    protected abstract class_5142<?> method_28903();

    /** Sets the trunk, height blocks tall from pos, and returns the attachments of its foliage. */
    public abstract List<class_4647.class_5208> method_26991(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, int maxFreeTreeHeight, class_2338 pos, class_4643 config);

    /** The base height plus 0 to each of the two random heights. */
    int height(class_5819 random) {
        return baseHeight + random.method_43048(heightRandA + 1) + random.method_43048(heightRandB + 1);
    }
}
