// Stand-in for Minecraft's Container (intermediary class_1263).
package net.minecraft;

import java.util.function.Predicate;

/**
 * Has no default hooks for a player opening or closing it, unlike Minecraft's Container.
 */
public interface class_1263 {
    int method_5439();

    boolean method_5442();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    boolean method_5443(class_1657 player);

    void method_5448();

    default int method_5444() {
        return 64;
    }

    default boolean method_5437(int slot, class_1799 stack) {
        return true;
    }

    default boolean method_49104(class_1263 target, int slot, class_1799 stack) {
        return true;
    }

    default boolean method_43256(Predicate<class_1799> predicate) {
        for (int i = 0; i < method_5439(); i++) {
            if (predicate.test(method_5438(i))) {
                return true;
            }
        }
        return false;
    }

    /** True while the block entity is still in its level and the player is within 8 blocks of it. */
    static boolean method_49105(class_2586 blockEntity, class_1657 player) {
        class_1937 level = blockEntity.method_10997();
        class_2338 pos = blockEntity.method_11016();
        return level != null && level.method_8321(pos) == blockEntity && player.distanceToSqr(class_243.method_24953(pos)) <= 64.0;
    }
}
