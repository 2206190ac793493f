// Stand-in for Minecraft's ByteTag (intermediary class_2481).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2481(byte value) implements class_2520 {
    public static class_2481 method_23233(byte value) {
        return new class_2481(value);
    }

    @Override
    public byte method_10711() {
        return 1;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(value);
    }

    @Override
    public String toString() {
        return value + "b";
    }
}
