/*
 * A sapling block that only passes its tree grower and settings to class_2473.
 */
package net.prideren.thaidelight.common.block.util;

import net.minecraft.class_2473;
import net.minecraft.class_2647;
import net.minecraft.class_4970;

public class ModSaplingBlock extends class_2473 {
    public ModSaplingBlock(class_2647 abstractTreeGrower, class_4970.class_2251 properties) {
        super(abstractTreeGrower, properties);
    }
}
