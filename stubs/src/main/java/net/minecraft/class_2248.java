// Stand-in for Minecraft's Block (intermediary class_2248).
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    static final Map<class_2248, class_1792> ITEM_BY_BLOCK = new HashMap<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 properties) {
        super(properties);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.create(class_2680::new);
        this.method_9590(this.field_10647.method_11664());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    /** The default state with the values of every property it shares with the given state. */
    public final class_2680 method_34725(class_2680 state) {
        class_2680 result = method_9564();
        for (class_2769<?> property : state.properties()) {
            if (result.method_28498(property)) {
                result = copy(result, state, property);
            }
        }
        return result;
    }

    private static <T extends Comparable<T>> class_2680 copy(class_2680 to, class_2680 from, class_2769<T> property) {
        return to.method_11657(property, from.method_11654(property));
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    /** A shape from coordinates in sixteenths of a block. */
    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(new class_238(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16));
    }

    /** Whether a collision box of the block at pos covers the centre of its given face. */
    public static boolean method_20044(class_4538 level, class_2338 pos, class_2350 face) {
        // Minecraft tests a small square at the face centre against the support shape; this stub
        // tests one point against the collision boxes.
        double x = 0.5 + face.method_10148() * 0.5;
        double y = 0.5 + face.stepY * 0.5;
        double z = 0.5 + face.method_10165() * 0.5;
        return level.method_8320(pos).method_26220(level, pos).boxes().stream().anyMatch(box -> box.field_1323 <= x && x <= box.field_1320
                && box.field_1322 <= y && y <= box.field_1325 && box.field_1321 <= z && z <= box.field_1324);
    }

    @Override
    public class_1792 method_8389() {
        return ITEM_BY_BLOCK.getOrDefault(this, class_1802.field_8162);
    }

    /** After a player or mob placed the block. */
    public void method_9567(class_1937 level, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
    }

    /** What picking the block gives. */
    public class_1799 method_9574(class_1922 level, class_2338 pos, class_2680 state) {
        return new class_1799(this);
    }

    /**
     * Empty here, while Minecraft's shows the break particles and sends a block-destroy game
     * event.
     */
    public void method_9576(class_1937 level, class_2338 pos, class_2680 state, class_1657 player) {
    }

    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
    }

    /** A player's break that harvests: the block's loot drops. */
    public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) {
        // Unlike Minecraft, the player gets no mined-block stat and no hunger exhaustion before
        // the drops.
        dropResources(state, level, pos, blockEntity, player, tool);
    }

    public static class_2248 method_9503(class_1792 item) {
        return item instanceof class_1747 blockItem ? blockItem.method_7711() : class_2246.field_10124;
    }

    /** Drops the block's loot as if nothing broke it. */
    public static void method_9497(class_2680 state, class_1937 level, class_2338 pos) {
        dropResources(state, level, pos, null, null, class_1799.field_8037);
    }

    /** Drops a stack at the block's centre (on the server only). */
    public static void method_9577(class_1937 level, class_2338 pos, class_1799 stack) {
        // Minecraft's scatters the item near the centre, sets its pickup delay and drops nothing
        // when the block-drop game rule is off.
        if (!level.field_9236 && !stack.method_7960()) {
            level.method_8649(new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
        }
    }

    /** Drops what the block's loot gives for a player's break, at the block's centre. */
    public static void dropResources(class_2680 state, class_1937 level, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) {
        if (level instanceof class_3218 serverLevel) {
            class_8567.class_8568 builder = new class_8567.class_8568(serverLevel)
                    .method_51874(class_181.field_24424, class_243.method_24953(pos))
                    .method_51874(class_181.field_1229, tool)
                    .method_51874(class_181.field_1226, entity)
                    .method_51874(class_181.field_1228, blockEntity);
            List<class_1799> drops = state.method_26204().method_9560(state, builder);
            // Minecraft's also runs the state's after-break step, such as dropping experience,
            // which this stub leaves out.
            for (class_1799 stack : drops) {
                method_9577(level, pos, stack);
            }
        }
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
