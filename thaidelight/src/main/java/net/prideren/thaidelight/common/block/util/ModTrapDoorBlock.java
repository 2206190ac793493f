/*
 * A trapdoor that only passes its settings and block set type to class_2533.
 */
package net.prideren.thaidelight.common.block.util;

import net.minecraft.class_2533;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class ModTrapDoorBlock extends class_2533 {
    public ModTrapDoorBlock(class_4970.class_2251 properties, class_8177 blockSetType) {
        super(properties, blockSetType);
    }
}
