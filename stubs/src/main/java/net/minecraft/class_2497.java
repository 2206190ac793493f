// Stand-in for Minecraft's IntTag (intermediary class_2497).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2497(int value) implements class_2520 {
    public static class_2497 method_23247(int value) {
        return new class_2497(value);
    }

    @Override
    public byte method_10711() {
        return 3;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
