// Stand-in for Minecraft's Item (intermediary class_1792): the overridable item hooks; food is eaten.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1792 implements class_1935 {
    private final int maxStackSize;
    private final int maxDamage;
    private final class_1792 craftRemainder;
    private final class_4174 food;

    public class_1792(class_1793 properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.craftRemainder = properties.craftRemainder;
        this.food = properties.food;
    }

    /** The durability; 0 for an item that takes no damage. */
    public int method_7841() {
        return maxDamage;
    }

    /** What is left of it after use, as a bottle of a drink; null for nothing. */
    public class_1792 method_7858() {
        return craftRemainder;
    }

    public boolean method_19263() {
        return food != null;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** The block's item; air for a block without one. */
    public static class_1792 method_7867(class_2248 block) {
        return block.method_8389();
    }

    public int method_7882() {
        return maxStackSize;
    }

    /** Food takes 32 ticks to eat; other items are not used over time. */
    public int method_7881(class_1799 stack) {
        // Food always takes 32 ticks here; Minecraft gives fast food 16.
        return food != null ? 32 : 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return food != null ? class_1839.field_8950 : class_1839.field_8952;
    }

    /** Food starts being eaten by a player who may eat; other items do nothing. */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        if (food == null) {
            return class_1271.method_22431(player.method_5998(hand));
        }
        // Passes false where Minecraft passes the food's own always-edible flag, so a full player
        // is refused any food here.
        return player.method_7332(false) ? class_5328.method_29282(level, player, hand) : class_1271.method_22430(player.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** Food is eaten; other items stay as they are. */
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        return food != null ? entity.method_18866(level, stack, food) : stack;
    }

    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
    }

    public void method_7843(class_1799 stack, class_1937 level, class_1657 player) {
    }

    public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_1937 level, List<class_2561> tooltip, class_1836 flag) {
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public Optional<class_5632> method_32346(class_1799 stack) {
        return Optional.empty();
    }

    public boolean method_31568() {
        return true;
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    public static class class_1793 {
        int maxStackSize = 64;
        int maxDamage;
        class_1792 craftRemainder;
        class_4174 food;

        public class_1793 method_7889(int maxStackSize) {
            // Minecraft throws when a stack size is set on an item with durability; no such check
            // is made here.
            this.maxStackSize = maxStackSize;
            return this;
        }

        /** Gives the item durability; it then stacks to one. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        public class_1793 method_7896(class_1792 craftRemainder) {
            this.craftRemainder = craftRemainder;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }
    }
}
