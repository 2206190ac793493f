/*
 * Shared test fixture. One launcher boots the game for the whole run, and tests use these static
 * helpers to reach the overworld, join players, spawn entities, tick and look up played sounds.
 * Tests keep apart by taking an x offset from newArea, not by resetting the level.
 */
package net.prideren.thaidelight;

import java.util.function.BooleanSupplier;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3965;

/**
 * The stand-in host, booted once for all tests. Each test works in its own area of the level.
 */
public final class Host {
    /**
     * Booted during static initialisation, so the first test that touches Host pays the boot cost
     * and every later test reuses it.
     */
    public static final Launcher HOST = Launcher.boot();
    private static int areas;

    private Host() {
    }

    public static class_3218 level() {
        return HOST.server().overworld();
    }

    /** The x coordinate of an area no other test uses. */
    public static synchronized int newArea() {
        // Pre-increment means 0 is never handed out: calls give 1000, 2000, 3000 and so on.
        // Synchronized keeps two parallel callers from getting the same area.
        return 1000 * ++areas;
    }

    public static class_3222 player(double x, double y, double z) {
        // Every call joins a new player; none is reused.
        class_3222 player = HOST.joinPlayer();
        player.method_5814(x, y, z);
        return player;
    }

    /** A new entity of the type, added to the level at the position. */
    public static <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(level());
        // The position is set before the entity is added to the level.
        entity.method_5814(x, y, z);
        level().method_8649(entity);
        return entity;
    }

    public static boolean heard(class_3414 sound, class_2338 pos) {
        // The sound must match by identity and the position exactly, over every sound
        // level().sounds() holds.
        return level().sounds().stream().anyMatch(played -> played.sound() == sound && played.pos().equals(pos));
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level().tick();
        }
    }

    /** The player right-clicks the top face of the block at pos with the main hand. */
    public static class_1269 useOnTop(class_3222 player, class_2338 pos) {
        return player.field_13974.useItemOn(class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    /** Ticks the level until the condition holds; fails after 200 ticks. */
    public static void tickUntil(BooleanSupplier condition) {
        // The condition is checked before each tick, so one that already holds costs no tick. The
        // check below catches the case where all 200 ticks ran out.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            level().tick();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met after 200 ticks");
        }
    }
}
