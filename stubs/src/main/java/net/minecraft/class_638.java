// Stand-in for Minecraft's ClientLevel (intermediary class_638): records the sounds it plays locally.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    private final class_1863 recipeManager = new class_1863();
    private final class_5455 registryAccess = new class_5455();

    public class_638() {
        super(true);
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @Override
    public class_1863 method_8433() {
        return recipeManager;
    }

    @Override
    public class_5455 method_30349() {
        return registryAccess;
    }

    @Override
    public void method_45446(class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
        // Ignores distanceDelay, which Minecraft uses to delay far sounds by their distance.
        recordSound(new Sound(null, pos, sound, source, volume, pitch));
    }
}
