/*
 * Defines a block that keeps all class_2465 behavior and changes only the state it starts from.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_4970;

public class BundledCoconutLeafBlock extends class_2465 {
    public BundledCoconutLeafBlock(class_4970.class_2251 properties) {
        super(properties);
        // Replaces the superclass's default state, so instances start with field_11459 set to
        // field_11052.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11459, class_2350.class_2351.field_11052));
    }
}
