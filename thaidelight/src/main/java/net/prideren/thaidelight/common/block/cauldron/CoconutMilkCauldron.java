/*
 * Cauldron holding coconut milk, driven by the COCONUT_MILK interaction map. It is never filled by
 * weather.
 */
package net.prideren.thaidelight.common.block.cauldron;

import net.prideren.thaidelight.common.registry.ModCauldronInteraction;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_4970;
import net.minecraft.class_5556;

public class CoconutMilkCauldron extends class_5556 {
    public CoconutMilkCauldron(class_4970.class_2251 properties) {
        // The predicate rejects every precipitation kind.
        super(properties, precipitation->false , ModCauldronInteraction.COCONUT_MILK);

        // Default state starts at level 1. Callers such as CoconutCauldron set their own level
        // explicitly.
        this.method_9590(this.field_10647.method_11664().method_11657(field_27206,1));
    }

    @Override
    public class_1792 method_8389() {
        return class_1802.field_8638;
    }
}
