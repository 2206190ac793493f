/*
 * A pressure plate that only passes sensitivity, settings and block set type to class_2440.
 */
package net.prideren.thaidelight.common.block.util;

import net.minecraft.class_2440;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class ModPressurePlateBlock extends class_2440 {
    public ModPressurePlateBlock(class_2440.class_2441 sensitivity, class_4970.class_2251 properties, class_8177 blockSetType) {
        super(sensitivity, properties, blockSetType);
    }
}
