// Stand-in for Minecraft's CompoundTag (intermediary class_2487).
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    /**
     * Entries keep insertion order, so writing and printing follow it; Minecraft's CompoundTag
     * holds them in a hash map.
     */
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 tag) {
        return tags.put(key, tag);
    }

    public void method_10582(String key, String value) {
        tags.put(key, class_2519.method_23256(value));
    }

    public void method_10567(String key, byte value) {
        tags.put(key, class_2481.method_23233(value));
    }

    public void method_10556(String key, boolean value) {
        method_10567(key, (byte) (value ? 1 : 0));
    }

    public void method_10569(String key, int value) {
        tags.put(key, class_2497.method_23247(value));
    }

    public String method_10558(String key) {
        return tags.get(key) instanceof class_2519 s ? s.value() : "";
    }

    public byte method_10571(String key) {
        return tags.get(key) instanceof class_2481 b ? b.value() : tags.get(key) instanceof class_2497 i ? (byte) i.value() : 0;
    }

    public boolean method_10577(String key) {
        return method_10571(key) != 0;
    }

    public int method_10550(String key) {
        return tags.get(key) instanceof class_2497 i ? i.value() : tags.get(key) instanceof class_2481 b ? b.value() : 0;
    }

    public class_2487 method_10562(String key) {
        return tags.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under a key if its elements have the given type; an empty list otherwise. */
    public class_2499 method_10554(String key, int type) {
        if (tags.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) {
            return list;
        }
        return new class_2499();
    }

    public byte method_10540(String key) {
        class_2520 tag = tags.get(key);
        return tag == null ? 0 : tag.method_10711();
    }

    public boolean method_10545(String key) {
        return tags.containsKey(key);
    }

    /** Type 99 stands for any number. */
    public boolean method_10573(String key, int type) {
        int actual = method_10540(key);
        // Only byte and int count as numbers here; Minecraft's CompoundTag also counts short,
        // long, float and double for 99.
        return actual == type || (type == 99 && (actual == 1 || actual == 3));
    }

    public void method_10551(String key) {
        tags.remove(key);
    }

    public boolean method_33133() {
        return tags.isEmpty();
    }

    /** Copies every entry of the other compound in, merging nested compounds. */
    public class_2487 method_10543(class_2487 other) {
        for (Map.Entry<String, class_2520> entry : other.tags.entrySet()) {
            if (entry.getValue() instanceof class_2487 nested && tags.get(entry.getKey()) instanceof class_2487 mine) {
                mine.method_10543(nested);
            } else {
                tags.put(entry.getKey(), entry.getValue().method_10707());
            }
        }
        return this;
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        tags.forEach((key, tag) -> copy.tags.put(key, tag.method_10707()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, class_2520> entry : tags.entrySet()) {
            out.writeByte(entry.getValue().method_10711());
            out.writeUTF(entry.getKey());
            entry.getValue().write(out);
        }
        out.writeByte(0);
    }

    static class_2487 read(DataInput in) throws IOException {
        class_2487 compound = new class_2487();
        byte type;
        // Reads with no size or depth limit, unlike Minecraft, which counts bytes and nesting
        // while reading.
        while ((type = in.readByte()) != 0) {
            String key = in.readUTF();
            compound.tags.put(key, class_2520.read(type, in));
        }
        return compound;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && tags.equals(other.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Keys go out unquoted, where Minecraft's text form quotes keys that are not plain words.
        tags.forEach((key, tag) -> sb.append(sb.length() > 1 ? "," : "").append(key).append(':').append(tag));
        return sb.append('}').toString();
    }
}
