// Stand-in for Minecraft's MobBucketItem (intermediary class_1785): used on a block, it empties water and the mob at the face clicked.
package net.minecraft;

public class class_1785 extends class_1792 {
    private final class_1299<?> type;
    private final class_3414 emptySound;

    /** The stand-in's one fluid block is water, so the content is always emptied as water. */
    public class_1785(class_1299<?> type, class_3611 content, class_3414 emptySound, class_1792.class_1793 properties) {
        super(properties);
        this.type = type;
        this.emptySound = emptySound;
    }

    /**
     * Minecraft empties a bucket from use by ray-tracing, not from useOn; here the clicked face is
     * used.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        level.method_8652(pos, class_2246.field_10382.method_9564(), 11);
        if (!level.field_9236) {
            class_1297 mob = type.method_5883(level);
            mob.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
            if (mob instanceof class_5761 bucketable) {
                bucketable.method_35170(context.method_8041().method_7948());
                bucketable.method_6454(true);
            }
            level.method_8649(mob);
        }
        level.method_8396(context.method_8036(), pos, emptySound, class_3419.field_15254, 1.0F, 1.0F);
        if (!context.method_8036().method_7337()) {
            context.method_8036().method_6122(context.method_20287(), new class_1799(class_1802.field_8550));
        }
        return class_1269.method_29236(level.field_9236);
    }
}
