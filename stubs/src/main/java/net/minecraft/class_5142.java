// Stand-in for Minecraft's TrunkPlacerType (intermediary class_5142): the codec of a kind of trunk placer.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_5142<P extends class_5141> {
    private final Codec<P> codec;

    private class_5142(Codec<P> codec) {
        this.codec = codec;
    }
}
