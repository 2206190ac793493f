// Stand-in for Minecraft's Bucketable (intermediary class_5761): a mob a water bucket picks up.
package net.minecraft;

import java.util.Optional;

public interface class_5761 {
    boolean method_6453();

    void method_6454(boolean fromBucket);

    void method_6455(class_1799 stack);

    void method_35170(class_2487 tag);

    class_1799 method_6452();

    class_3414 method_35171();

    /** The stand-in's mobs have none of the default bucket data (name, flags), so nothing is written. */
    static void method_35167(class_1308 mob, class_1799 stack) {
    }

    /**
     * Reads nothing back, unlike Minecraft, which restores name, flags and health from the tag.
     */
    static void method_35168(class_1308 mob, class_2487 tag) {
    }

    /** A water bucket takes a living mob: its pickup sound plays and the hand holds its filled bucket. */
    static <T extends class_1309 & class_5761> Optional<class_1269> method_35169(class_1657 player, class_1268 hand, T entity) {
        class_1799 held = player.method_5998(hand);
        if (!held.method_31574(class_1802.field_8705) || !entity.method_5805()) {
            return Optional.empty();
        }
        entity.method_5783(entity.method_35171(), 1.0F, 1.0F);
        class_1799 bucket = entity.method_6452();
        entity.method_6455(bucket);
        player.method_6122(hand, class_5328.method_30012(held, player, bucket));
        entity.method_31472();
        return Optional.of(class_1269.method_29236(entity.method_37908().field_9236));
    }
}
