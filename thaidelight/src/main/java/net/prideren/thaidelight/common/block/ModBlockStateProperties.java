/*
 * Holds a papaya leaves facing property as a static constant.
 */
package net.prideren.thaidelight.common.block;

import net.minecraft.class_2350;
import net.minecraft.class_2753;

public class ModBlockStateProperties {

    /**
     * Built once from its name and the five listed direction constants, so every use refers to
     * this same instance.
     */
    public static final class_2753 PAPAYA_LEAVES_FACING = class_2753.method_11845("papaya_leaves_facing",class_2350.field_11036,class_2350.field_11043,class_2350.field_11034,class_2350.field_11039,class_2350.field_11035);

}
