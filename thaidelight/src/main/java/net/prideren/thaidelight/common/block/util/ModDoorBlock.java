/*
 * A door block that only passes its settings and block set type to class_2323.
 */
package net.prideren.thaidelight.common.block.util;

import net.minecraft.class_2323;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class ModDoorBlock extends class_2323 {
    public ModDoorBlock(class_4970.class_2251 properties, class_8177 blockSetType) {
        super(properties, blockSetType);
    }
}
