// Stand-in for Minecraft's StringTag (intermediary class_2519).
package net.minecraft;

import java.io.DataOutput;
import java.io.IOException;

public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) {
        return new class_2519(value);
    }

    @Override
    public byte method_10711() {
        return 8;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeUTF(value);
    }

    @Override
    public String toString() {
        // Always uses double quotes, unlike Minecraft's StringTag, which switches to single quotes
        // when the first quote mark in the text is a double one.
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
