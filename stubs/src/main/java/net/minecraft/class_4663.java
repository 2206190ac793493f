// Stand-in for Minecraft's TreeDecoratorType (intermediary class_4663): the codec of a kind of tree decorator.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_4663<T extends class_4662> {
    private final Codec<T> codec;

    private class_4663(Codec<T> codec) {
        this.codec = codec;
    }
}
