/*
 * A stair block that only passes its base block state and settings to class_2510.
 */
package net.prideren.thaidelight.common.block.util;

import net.minecraft.class_2510;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class ModStairBlock extends class_2510 {
    public ModStairBlock(class_2680 blockState, class_4970.class_2251 properties) {
        super(blockState, properties);
    }
}
