/*
 * A leveled cauldron (class_5556) whose fill level, 1 to 3, is the inherited property, given again
 * as LEVEL for other code to read and set.
 */
package net.prideren.thaidelight.common.block.cauldron;

import java.util.HashMap;

import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5556;

/**
 * Made from a full water cauldron and raw fish.
 */
public class FermentedFishCauldronBlock extends class_5556 {
    public static final class_2758 LEVEL = field_27206;

    public FermentedFishCauldronBlock(class_4970.class_2251 properties) {
        // Precipitation never fills this cauldron, and no item has an interaction with it.
        super(properties, precipitation -> false, new HashMap<>());
    }
}
