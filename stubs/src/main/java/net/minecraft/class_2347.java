// Stand-in for Minecraft's DefaultDispenseItemBehavior (intermediary class_2347): one item drops in front.
package net.minecraft;

public class class_2347 implements class_2357 {
    @Override
    public class_1799 dispense(class_2342 source, class_1799 stack) {
        // Plays no sound or smoke, unlike Minecraft, which plays both after every dispense.
        return method_10135(source, stack);
    }

    protected class_1799 method_10135(class_2342 source, class_1799 stack) {
        class_2248.method_9577(source.method_10207(), source.front(), stack.method_7971(1));
        return stack;
    }
}
