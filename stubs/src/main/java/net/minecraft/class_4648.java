// Stand-in for Minecraft's FoliagePlacerType (intermediary class_4648): the codec of a kind of foliage placer.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_4648<P extends class_4647> {
    private final Codec<P> codec;

    private class_4648(Codec<P> codec) {
        this.codec = codec;
    }
}
