// Stand-in for Minecraft's BlockPlaceContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        super(context.method_8036(), context.method_20287(), new class_3965(class_243.method_24953(context.method_8037()), context.method_8038(), context.method_8037(), false));
        class_2338 clicked = context.method_8037();
        this.pos = context.method_8045().method_8320(clicked).method_26166(this) ? clicked : clicked.method_10093(context.method_8038());
    }

    /** The clicked block when this placement may replace it, otherwise the block beside the clicked face. */
    @Override
    public class_2338 method_8037() {
        return pos;
    }

    public boolean canPlace() {
        return method_8045().method_8320(pos).method_26166(this);
    }
}
