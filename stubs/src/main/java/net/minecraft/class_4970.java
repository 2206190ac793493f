// Stand-in for Minecraft's BlockBehaviour (intermediary class_4970): the overridable block hooks.
package net.minecraft;

import java.util.List;

public abstract class class_4970 {
    private static final class_265 FULL = new class_265(new class_238(0, 0, 0, 1, 1, 1));
    protected final class_2251 properties;

    protected class_4970(class_2251 properties) {
        this.properties = properties;
    }

    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** Whether a block placed here may take this one's place. */
    public boolean method_9616(class_2680 state, class_1750 context) {
        // The context is ignored here; the game also refuses when the held item is this block's
        // own item.
        return properties.replaceable;
    }

    /** Called each tick for an entity whose box is in the block. */
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FULL;
    }

    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return properties.hasCollision ? method_9530(state, level, pos, context) : class_265.EMPTY;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public class_3908 method_17454(class_2680 state, class_1937 level, class_2338 pos) {
        return null;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public boolean method_9526(class_2680 state) {
        return false;
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        return 0;
    }

    /** Whether mobs may path through the block; the stand-in's mobs do not ask. */
    public boolean method_9516(class_2680 state, class_1922 level, class_2338 pos, class_10 type) {
        // Always false here; the game's default answers from the collision shape, or from the
        // fluid for water.
        return false;
    }

    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        return true;
    }

    public boolean method_9542(class_2680 state) {
        return properties.randomTicks;
    }

    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    /** Scheduled block tick. */
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
    }

    /** A projectile hit the block. */
    public void method_19286(class_1937 level, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    public void method_9615(class_2680 state, class_1937 level, class_2338 pos, class_2680 oldState, boolean movedByPiston) {
    }

    /** Rolls the block's loot table (blocks/<id>) with the builder's parameters and dynamic drops. */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // The path comes from the registry id here; the game takes the block's own loot table id,
        // which properties can change or clear.
        class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
        class_8567 params = builder.method_51874(class_181.field_1224, state).create();
        class_52 table = params.level().method_8503().lootTable(new class_2960(id.method_12836(), "blocks/" + id.method_12832()));
        return table == null ? List.of() : table.method_51878(params);
    }

    public static class class_2251 {
        boolean hasCollision = true;
        boolean replaceable;
        boolean randomTicks;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /** A copy of another block's properties. */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.hasCollision = block.properties.hasCollision;
            copy.replaceable = block.properties.replaceable;
            copy.randomTicks = block.properties.randomTicks;
            return copy;
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        public class_2251 method_9634() {
            // Only collision is turned off here; the game's setter also stops the block occluding.
            this.hasCollision = false;
            return this;
        }

        /** Marks blocks such as air and water that a placed block may take the place of. */
        public class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }
    }
}
