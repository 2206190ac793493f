// Stand-in for Minecraft's AbstractContainerMenu (intermediary class_1703): slots, the carried stack and clicks.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> menuType;
    public final int field_7763;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    private final class_2371<class_1799> remoteSlots = class_2371.method_10211();
    private class_1799 carried = class_1799.field_8037;
    private int stateId;

    protected class_1703(class_3917<?> menuType, int containerId) {
        this.menuType = menuType;
        this.field_7763 = containerId;
    }

    public class_3917<?> getType() {
        return menuType;
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        remoteSlots.add(class_1799.field_8037);
        return slot;
    }

    public abstract class_1799 method_7601(class_1657 player, int index);

    public abstract boolean method_7597(class_1657 player);

    /**
     * Does nothing here; Minecraft's menu re-sends the changed slots.
     */
    public void method_7609(class_1263 container) {
    }

    public void method_34245(int slot, class_1799 stack) {
        remoteSlots.set(slot, stack.method_7972());
    }

    public int method_37422() {
        return stateId;
    }

    public class_1799 method_34255() {
        return carried;
    }

    /** Returns the carried stack to the player when the menu closes. */
    public void method_7595(class_1657 player) {
        // Always goes back into the inventory here; Minecraft's menu drops the carried stack for a
        // dead or disconnected player.
        if (!carried.method_7960()) {
            player.method_31548().method_7398(carried);
            carried = class_1799.field_8037;
        }
    }

    /** Hands the container's stacks back to the player's inventory, or drops them if the player is dead. */
    protected void method_7607(class_1657 player, class_1263 container) {
        for (int i = 0; i < container.method_5439(); i++) {
            class_1799 stack = container.method_5441(i);
            if (player.method_29504()) {
                player.method_7328(stack, false);
            } else {
                player.method_31548().method_7398(stack);
            }
        }
    }

    /** A left click on a slot (PICKUP) or a shift-click (QUICK_MOVE). */
    public void clicked(int index, class_1713 type, class_1657 player) {
        // Counts without bound here; Minecraft's menu wraps the state id at 32767.
        stateId++;
        class_1735 slot = field_7761.get(index);
        // Only left clicks and shift-clicks are handled, with no mouse button; Minecraft's menu
        // also handles right clicks, swaps, throws, clones and drags.
        if (type == class_1713.field_7794) {
            class_1799 moved = method_7601(player, index);
            while (!moved.method_7960() && slot.method_7681() && slot.method_7677().method_31574(moved.method_7909())) {
                moved = method_7601(player, index);
            }
        } else if (carried.method_7960()) {
            if (slot.method_7681()) {
                class_1799 taken = slot.method_7671(slot.method_7677().method_7947());
                carried = taken;
                slot.method_7667(player, taken);
            }
        } else if (slot.method_7680(carried)) {
            class_1799 inSlot = slot.method_7677();
            if (inSlot.method_7960()) {
                slot.method_7673(carried);
                carried = class_1799.field_8037;
            } else if (class_1799.method_31577(inSlot, carried)) {
                int moved = Math.min(carried.method_7947(), slot.method_7676(inSlot) - inSlot.method_7947());
                inSlot.method_7933(moved);
                carried.method_7934(moved);
                slot.method_7668();
            }
        }
    }

    /** Moves the stack into the slots from start to end, first onto matching stacks, then into empty slots. */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
        boolean moved = false;
        // Here the stack fills as many empty slots as it needs, and any item merges in the first
        // pass; Minecraft's menu merges only stackable items and stops after one empty slot.
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(reverse ? end - 1 - n : start + n);
                class_1799 inSlot = slot.method_7677();
                if (pass == 0 && !inSlot.method_7960() && class_1799.method_31577(inSlot, stack)) {
                    int amount = Math.min(stack.method_7947(), slot.method_7676(inSlot) - inSlot.method_7947());
                    if (amount > 0) {
                        inSlot.method_7933(amount);
                        stack.method_7934(amount);
                        slot.method_7668();
                        moved = true;
                    }
                } else if (pass == 1 && inSlot.method_7960() && slot.method_7680(stack)) {
                    slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }

    public static int method_7608(class_2586 blockEntity) {
        return blockEntity instanceof class_1263 container ? method_7618(container) : 0;
    }

    /** 0 for an empty container, otherwise 1 plus 14 times the average fullness of its slots, rounded down. */
    public static int method_7618(class_1263 container) {
        if (container.method_5442()) {
            return 0;
        }
        float fullness = 0;
        for (int i = 0; i < container.method_5439(); i++) {
            class_1799 stack = container.method_5438(i);
            if (!stack.method_7960()) {
                fullness += (float) stack.method_7947() / Math.min(container.method_5444(), stack.method_7914());
            }
        }
        return (int) Math.floor(fullness / container.method_5439() * 14.0F) + 1;
    }

    protected static boolean method_17695(class_3914 access, class_1657 player, class_2248 block) {
        return access.method_17396((level, pos) -> level.method_8320(pos).method_27852(block) && player.distanceToSqr(class_243.method_24953(pos)) <= 64.0, true);
    }
}
