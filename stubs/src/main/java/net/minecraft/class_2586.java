// Stand-in for Minecraft's BlockEntity (intermediary class_2586).
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private class_2680 blockState;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 blockState) {
        this.type = type;
        this.pos = pos;
        this.blockState = blockState;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2680 method_11010() {
        return blockState;
    }

    public void setBlockState(class_2680 blockState) {
        this.blockState = blockState;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 level) {
        this.field_11863 = level;
    }

    protected void method_11007(class_2487 tag) {
    }

    public void method_11014(class_2487 tag) {
    }

    public class_2487 method_38244() {
        class_2487 tag = new class_2487();
        method_11007(tag);
        return tag;
    }

    public void method_38240(class_1799 stack) {
        class_1747.method_38073(stack, type, method_38244());
    }

    /**
     * This does nothing here; Minecraft marks the chunk for saving and updates comparator
     * neighbours.
     */
    public void method_5431() {
    }

    public class_2596<class_2602> method_38235() {
        return null;
    }

    public class_2487 method_16887() {
        return new class_2487();
    }
}
