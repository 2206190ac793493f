// Stand-in for Minecraft's DispenserBlockEntity (intermediary class_2601): nine slots.
package net.minecraft;

import java.util.Set;

public class class_2601 extends class_2586 {
    private static final class_2591<class_2601> TYPE = new class_2591<>(class_2601::new, Set.of(), null);
    private final class_2371<class_1799> items = class_2371.method_10213(9, class_1799.field_8037);

    public class_2601(class_2338 pos, class_2680 state) {
        super(TYPE, pos, state);
    }

    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored as it is here; Minecraft also trims it to the stack limit and marks
        // the entity changed.
        items.set(slot, stack);
    }

    /** Puts the stack in the first empty slot; that slot, or -1 if none is empty. */
    public int method_11075(class_1799 stack) {
        for (int slot = 0; slot < items.size(); slot++) {
            if (items.get(slot).method_7960()) {
                items.set(slot, stack);
                return slot;
            }
        }
        return -1;
    }
}
