// Stand-in for Minecraft's NBT Tag (intermediary class_2520), with the binary form used on the network.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();

    void write(DataOutput out) throws IOException;

    static class_2520 read(byte type, DataInput in) throws IOException {
        return switch (type) {
            case 1 -> class_2481.method_23233(in.readByte());
            case 3 -> class_2497.method_23247(in.readInt());
            case 8 -> class_2519.method_23256(in.readUTF());
            case 9 -> class_2499.read(in);
            case 10 -> class_2487.read(in);
            // Only byte, int, string, list and compound tags are read here; Minecraft reads every
            // tag type.
            default -> throw new IOException("Unknown tag type " + type);
        };
    }
}
