// Stand-in for Minecraft's StreamCodec (intermediary class_9139), offered in its later-version shape.
package net.minecraft;

public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);
}
