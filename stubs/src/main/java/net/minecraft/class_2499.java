// Stand-in for Minecraft's ListTag (intermediary class_2499).
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> list = new ArrayList<>();
    private byte type;

    @Override
    public class_2520 get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, class_2520 tag) {
        if (type != 0 && tag.method_10711() != type) {
            throw new UnsupportedOperationException("Trying to add tag of type " + tag.method_10711() + " to list of " + type);
        }
        type = tag.method_10711();
        list.add(index, tag);
    }

    @Override
    public class_2520 set(int index, class_2520 tag) {
        // Sets without checking the element type, where Minecraft's ListTag throws on a mismatched
        // tag.
        return list.set(index, tag);
    }

    @Override
    public class_2520 remove(int index) {
        // The element type stays after the list empties, so only that type can be added again;
        // Minecraft's ListTag resets it then.
        return list.remove(index);
    }

    public byte method_10601() {
        return type;
    }

    /** The compound at an index, or an empty compound when that entry is missing or not a compound. */
    public class_2487 method_10602(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof class_2487 compound ? compound : new class_2487();
    }

    @Override
    public byte method_10711() {
        return 9;
    }

    @Override
    public class_2499 method_10707() {
        class_2499 copy = new class_2499();
        for (class_2520 tag : list) {
            copy.add(tag.method_10707());
        }
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeInt(list.size());
        for (class_2520 tag : list) {
            tag.write(out);
        }
    }

    static class_2499 read(DataInput in) throws IOException {
        byte type = in.readByte();
        int size = in.readInt();
        class_2499 listTag = new class_2499();
        for (int i = 0; i < size; i++) {
            listTag.add(class_2520.read(type, in));
        }
        return listTag;
    }
}
