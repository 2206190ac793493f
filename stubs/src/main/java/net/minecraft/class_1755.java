// Stand-in for Minecraft's BucketItem (intermediary class_1755).
package net.minecraft;

public class class_1755 extends class_1792 {
    private final class_3611 field_7905;

    public class_1755(class_3611 content, class_1792.class_1793 properties) {
        super(properties);
        this.field_7905 = content;
    }

    /** Empties the content where the block at pos is air; true if it did. The stand-in's one fluid block is water. */
    public boolean method_7731(class_1657 player, class_1937 level, class_2338 pos, class_3965 hit) {
        class_2680 blockState = level.method_8320(pos);
        if (!blockState.method_26215()) {
            return false;
        }
        // Water whatever the content, unlike Minecraft's bucket, which places its own fluid.
        level.method_8652(pos, class_2246.field_10382.method_9564(), 11);
        return true;
    }
}
