// Stand-in for Minecraft's BlockPlaceContext (intermediary class_1750).
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 pos;

    public class_1750(class_1838 context) {
        super(context.method_8036(), context.method_20287(), new class_3965(class_243.method_24953(context.method_8037()), context.method_8038(), context.method_8037(), false));
        class_2338 clicked = context.method_8037();
        this.pos = context.method_8045().method_8320(clicked).canBeReplaced() ? clicked : clicked.method_10093(context.method_8038());
    }

    /** The clicked block when it can be replaced, otherwise the block beside the clicked face. */
    @Override
    public class_2338 method_8037() {
        return pos;
    }

    public boolean canPlace() {
        class_2680 state = method_8045().method_8320(pos);
        return state.method_26204().method_9616(state, this);
    }
}
