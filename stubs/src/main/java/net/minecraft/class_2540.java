// Stand-in for Minecraft's FriendlyByteBuf (intermediary class_2540): a netty buffer with Minecraft's value encodings.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf source;

    public class_2540(ByteBuf source) {
        this.source = source;
    }

    public static class_2338 method_56335(ByteBuf buf) {
        return class_2338.of(buf.readLong());
    }

    public static void method_56336(ByteBuf buf, class_2338 pos) {
        buf.writeLong(pos.asLong());
    }

    public class_2540 method_10804(int value) {
        while ((value & -128) != 0) {
            source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        } while ((b & 128) != 0);
        return value;
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        // Any length is read here; Minecraft rejects strings over its maximum length.
        byte[] bytes = new byte[method_10816()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** An item as presence, id, count and tag. */
    public class_2540 method_10793(class_1799 stack) {
        source.writeBoolean(!stack.method_7960());
        if (!stack.method_7960()) {
            // The item goes as its id text here; Minecraft writes the registry's numeric id.
            method_10814(class_7923.field_41178.method_10221(stack.method_7909()).toString());
            source.writeByte(stack.method_7947());
            class_2487 tag = stack.method_7969();
            source.writeBoolean(tag != null);
            if (tag != null) {
                try {
                    tag.write(new ByteBufOutputStream(source));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return this;
    }

    public class_1799 method_10819() {
        if (!source.readBoolean()) {
            return class_1799.field_8037;
        }
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(new class_2960(method_19772())), source.readByte());
        if (source.readBoolean()) {
            try {
                stack.method_7980((class_2487) class_2520.read((byte) 10, new ByteBufInputStream(source)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return stack;
    }
}
