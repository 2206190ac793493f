// Stand-in for Minecraft's SimpleContainer (intermediary class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> items;

    public class_1277(int size) {
        this.items = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return items.size();
    }

    @Override
    public boolean method_5442() {
        return items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 removed = class_1262.method_5430(items, slot, amount);
        if (!removed.method_7960()) {
            method_5431();
        }
        return removed;
    }

    @Override
    public class_1799 method_5441(int slot) {
        class_1799 stack = items.get(slot);
        items.set(slot, class_1799.field_8037);
        return stack;
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items.set(slot, stack);
        method_5431();
    }

    /**
     * Does nothing in this stub; Minecraft's SimpleContainer tells each of its listeners of the
     * change here.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        items.clear();
        method_5431();
    }
}
