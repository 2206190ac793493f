// Stand-in for Minecraft's glass-bottle dispense behaviour (intermediary class_2357$17, an anonymous class of DispenseItemBehavior).
package net.minecraft;

public class class_2357$17 extends class_2969 {
    /** Uses one bottle and puts the filled one in the dispenser, in its place if it was the last; with no room it drops. */
    protected class_1799 method_22141(class_2342 source, class_1799 stack, class_1799 filled) {
        stack.method_7934(1);
        if (stack.method_7960()) {
            return filled.method_7972();
        }
        if (source.method_10121().method_11075(filled.method_7972()) < 0) {
            super.method_10135(source, filled);
        }
        return stack;
    }

    /** The stand-in has nothing else to fill a bottle from, so the bottle drops. */
    @Override
    protected class_1799 method_10135(class_2342 source, class_1799 stack) {
        return super.method_10135(source, stack);
    }
}
