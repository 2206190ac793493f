// Stand-in for Farmer's Delight's CuttingBoardBlockEntity: the one item a cutting board holds, and the way the board faces.
package vectorwing.farmersdelight.common.block.entity;

import net.minecraft.class_1799;
import net.minecraft.class_2350;

public class CuttingBoardBlockEntity {
    private final class_2350 facing;
    private class_1799 storedItem = class_1799.field_8037;

    public CuttingBoardBlockEntity(class_2350 facing) {
        this.facing = facing;
    }

    /** Puts one of the stack on an empty board; false when the board already holds something. */
    public boolean addItem(class_1799 stack) {
        if (!storedItem.method_7960() || stack.method_7960()) {
            return false;
        }
        storedItem = stack.method_7971(1);
        return true;
    }

    public class_1799 getStoredItem() {
        return storedItem;
    }

    public class_2350 getFacing() {
        return facing;
    }
}
