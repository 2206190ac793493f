/*
 * Gives access to the field_27882 field of class_5556, a Predicate over class_1959.class_1963,
 * through the generated getter getFillPredicate.
 */
package net.prideren.thaidelight.mixin.cauldron;

import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_5556;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_5556.class)
public interface LayeredCauldronAccessor {
    @Accessor("field_27882")
    Predicate<class_1959.class_1963> getFillPredicate();
}
