/*
 * Registers one shared dispense behaviour for three items. When the block in front is a
 * class_2246.field_27097 with class_5556.field_27206 at 3, it becomes a level-3 fermented fish
 * cauldron and one item is used up; in any other case the parent's handling runs.
 */
package net.prideren.thaidelight.common.registry;

import net.prideren.thaidelight.common.block.cauldron.FermentedFishCauldronBlock;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2342;
import net.minecraft.class_2347;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5556;

public class ModDispenserBehavior {
    public static void init(){
        class_2347 fishBehavior = new class_2347() {
            @Override
            protected class_1799 method_10135(class_2342 blockSource, class_1799 itemStack) {
                // The facing comes from the source block's state, and the target is the
                // neighbouring position in that direction.
                class_2350 direction = blockSource.method_10120().method_11654(class_2315.field_10918);
                class_2680 blockState = blockSource.method_10207().method_8320(blockSource.method_10122().method_10093(direction));
                if(blockState.method_27852(class_2246.field_27097) && blockState.method_11654(class_5556.field_27206) == 3){
                    blockSource.method_10207().method_8652(blockSource.method_10122().method_10093(direction), ModBlocks.FERMENTED_FISH_CAULDRON.get().method_9564().method_11657(FermentedFishCauldronBlock.LEVEL,3),3);
                    // Shrinking the stack here is what uses up the item, so a stack of 5 becomes
                    // 4. The returned stack is the same object that was passed in.
                    itemStack.method_7934(1);
                    return itemStack;
                }
                return super.method_10135(blockSource, itemStack);
            }
        };
        class_2315.method_10009(class_1802.field_8429, fishBehavior);
        class_2315.method_10009(class_1802.field_8209, fishBehavior);
        class_2315.method_10009(class_1802.field_8846, fishBehavior);
    }
}
