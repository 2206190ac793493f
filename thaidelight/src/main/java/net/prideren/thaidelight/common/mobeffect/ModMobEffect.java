/*
 * Subclasses class_1291, passing the category and colour arguments straight to its constructor and
 * adding nothing else.
 */
package net.prideren.thaidelight.common.mobeffect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;

public class ModMobEffect extends class_1291 {
    public ModMobEffect(class_4081 mobEffectCategory, int color) {
        super(mobEffectCategory,color);
    }
}
