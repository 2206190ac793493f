// Stand-in for Minecraft's BushBlock (intermediary class_2261): stays only on the ground it may be planted on.
package net.minecraft;

public class class_2261 extends class_2248 {
    public class_2261(class_4970.class_2251 properties) {
        super(properties);
    }

    /** Dirt or farmland. */
    protected boolean method_9695(class_2680 state, class_1922 level, class_2338 pos) {
        // Minecraft's accepts every block tagged as dirt, such as grass; this stub takes only
        // plain dirt.
        return state.method_27852(class_2246.field_10566) || state.method_26204() instanceof class_2344;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return method_9695(level.method_8320(pos.method_10074()), level, pos.method_10074());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return state.method_26184(level, pos) ? super.method_9559(state, direction, neighborState, level, pos, neighborPos) : class_2246.field_10124.method_9564();
    }
}
