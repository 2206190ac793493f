/*
 * A plain item that also carries the dyeable interface's default colour behaviour.
 */
package net.prideren.thaidelight.common.item;

import net.minecraft.class_1768;
import net.minecraft.class_1792;

public class DyeableItem extends class_1792 implements class_1768 {
    public DyeableItem(class_1792.class_1793 properties) {
        super(properties);
    }
}
