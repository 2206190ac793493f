// Stand-in for Minecraft's BlockPlaceContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        // The hit point is moved to the clicked block's centre here; Minecraft's context keeps the
        // exact point clicked.
        super(context.method_8036(), context.method_20287(), new class_3965(class_243.method_24953(context.method_8037()), context.method_8038(), context.method_8037(), false));
        class_2338 clicked = context.method_8037();
        this.pos = context.method_8045().method_8320(clicked).method_26166(this) ? clicked : clicked.method_10093(context.method_8038());
    }

    /** The clicked block when this placement may replace it, otherwise the block beside the clicked face. */
    @Override
    public class_2338 method_8037() {
        return pos;
    }

    /** The directions nearest to where the player looks: here the way into the clicked face first, then the rest. */
    public class_2350[] method_7718() {
        class_2350 first = method_8038().method_10153();
        return java.util.stream.Stream.concat(java.util.stream.Stream.of(first), java.util.Arrays.stream(class_2350.values()).filter(d -> d != first)).toArray(class_2350[]::new);
    }

    public boolean canPlace() {
        return method_8045().method_8320(pos).method_26166(this);
    }
}
