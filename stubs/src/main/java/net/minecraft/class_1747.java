// Stand-in for Minecraft's BlockItem (intermediary class_1747).
package net.minecraft;

public class class_1747 extends class_1792 {
    private static final String BLOCK_ENTITY_TAG = "BlockEntityTag";
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 properties) {
        super(properties);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        return method_7712(new class_1750(context));
    }

    /** Places the block's placement state, loads the stack's block-entity data into it and uses up the stack. */
    public class_1269 method_7712(class_1750 context) {
        if (!context.canPlace()) {
            return class_1269.field_5814;
        }
        class_2680 state = method_7707(context);
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        if (state == null || !level.method_8652(pos, state, 11)) {
            return class_1269.field_5814;
        }
        class_1799 stack = context.method_8041();
        class_2487 data = method_38072(stack);
        class_2586 blockEntity = level.method_8321(pos);
        // Loads the data without asking whether only operators may set it; Minecraft's BlockItem
        // then needs a player who may use game-master blocks.
        if (data != null && blockEntity != null && !level.field_9236) {
            class_2487 merged = blockEntity.method_38244().method_10543(data);
            blockEntity.method_11014(merged);
            blockEntity.method_5431();
        }
        state.method_26204().method_9567(level, pos, state, context.method_8036(), stack);
        if (context.method_8036() == null || !context.method_8036().method_7337()) {
            stack.method_7934(1);
        }
        // No place sound or game event here, unlike Minecraft's BlockItem.
        return class_1269.method_29236(level.field_9236);
    }

    /** The block's placement state, or null where it could not survive. */
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        return state != null && method_7709(context, state) ? state : null;
    }

    /** Whether the state may stand where the context places it. */
    protected boolean method_7709(class_1750 context, class_2680 state) {
        return state.method_26184(context.method_8045(), context.method_8037());
    }

    /** Maps the block to its item; called when the item is registered. */
    public void method_7713(java.util.Map<class_2248, class_1792> map, class_1792 item) {
        map.put(block, item);
    }

    public static class_2487 method_38072(class_1799 stack) {
        class_2487 tag = stack.method_7969();
        return tag != null && tag.method_10545(BLOCK_ENTITY_TAG) ? tag.method_10562(BLOCK_ENTITY_TAG) : null;
    }

    public static void method_38073(class_1799 stack, class_2591<?> type, class_2487 data) {
        if (data.method_33133()) {
            if (stack.method_7969() != null) {
                stack.method_7969().method_10551(BLOCK_ENTITY_TAG);
            }
        } else {
            data.method_10582("id", class_7923.field_41181.method_10221(type).toString());
            stack.method_7948().method_10566(BLOCK_ENTITY_TAG, data);
        }
    }
}
