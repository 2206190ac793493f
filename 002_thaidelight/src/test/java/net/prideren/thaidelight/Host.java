package net.prideren.thaidelight;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * The stand-in host, booted once for all tests. Each test works in its own area of the level.
 */
public final class Host {
    public static final Launcher HOST = Launcher.boot();
    private static int areas;

    private Host() {
    }

    public static class_3218 level() {
        return HOST.server().overworld();
    }

    /** The x coordinate of an area no other test uses. */
    public static synchronized int newArea() {
        return 1000 * ++areas;
    }

    public static class_3222 player(double x, double y, double z) {
        class_3222 player = HOST.joinPlayer();
        player.method_5814(x, y, z);
        return player;
    }
}
