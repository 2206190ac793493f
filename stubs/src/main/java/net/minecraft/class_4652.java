// Stand-in for Minecraft's BlockStateProviderType (intermediary class_4652): the codec of a kind of block state provider.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4652<P extends class_4651> {
    private final MapCodec<P> codec;

    private class_4652(MapCodec<P> codec) {
        this.codec = codec;
    }
}
