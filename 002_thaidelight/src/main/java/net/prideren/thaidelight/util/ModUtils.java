package net.prideren.thaidelight.util;

import java.util.Optional;

import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4538;

public class ModUtils {
    /**
     * Hearing range of the catch sounds, in blocks.
     */
    private static final double DURIAN_CATCHING_SOUND_RANGE = 16.0;

    /**
     * Whether the chunks within radius blocks of pos are loaded.
     */
    public static boolean isAreaLoaded(class_3218 level, class_2338 pos, int radius) {
        return level.method_22343(pos.method_10069(-radius, -radius, -radius), pos.method_10069(radius, radius, radius));
    }

    /**
     * Sends level event 1 to every player within hearing range of pos; each client then plays the
     * durian-catching sounds at blockPos.
     */
    public static void playDurianCatchingSound(class_3218 level, class_243 pos, class_2338 blockPos) {
        ModLevelEventPacket packet = new ModLevelEventPacket((byte) 1, blockPos);
        for (class_3222 player : level.method_18456()) {
            if (player.method_19538().method_1025(pos) <= DURIAN_CATCHING_SOUND_RANGE * DURIAN_CATCHING_SOUND_RANGE) {
                ServerPlayNetworking.send(player, packet);
            }
        }
    }

    /**
     * Steps from pos along direction while the state there is bodyState; the position reached if it
     * holds endState, else empty.
     */
    public static Optional<class_2338> getTopConnectedBlock(class_4538 level, class_2338 pos, class_2680 bodyState, class_2350 direction, class_2680 endState) {
        class_2338 current = pos;
        while (level.method_8320(current) == bodyState) {
            current = current.method_10093(direction);
        }
        return level.method_8320(current) == endState ? Optional.of(current) : Optional.empty();
    }
}
