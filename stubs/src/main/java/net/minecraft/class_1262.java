// Stand-in for Minecraft's ContainerHelper (intermediary class_1262).
package net.minecraft;

import java.util.List;

public class class_1262 {
    /** Writes the non-empty stacks with their slot numbers under "Items". */
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items) {
        class_2499 list = new class_2499();
        for (int i = 0; i < items.size(); i++) {
            class_1799 stack = items.get(i);
            if (!stack.method_7960()) {
                class_2487 entry = new class_2487();
                entry.method_10567("Slot", (byte) i);
                stack.method_7953(entry);
                list.add(entry);
            }
        }
        tag.method_10566("Items", list);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items) {
        class_2499 list = tag.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 entry = list.method_10602(i);
            int slot = entry.method_10571("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, class_1799.method_7915(entry));
            }
        }
    }

    public static class_1799 method_5430(List<class_1799> items, int slot, int amount) {
        return slot >= 0 && slot < items.size() && !items.get(slot).method_7960() && amount > 0 ? items.get(slot).method_7971(amount) : class_1799.field_8037;
    }
}
