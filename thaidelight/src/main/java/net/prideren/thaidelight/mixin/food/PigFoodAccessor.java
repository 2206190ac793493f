/*
 * Accessor pair for the static field_6817 ingredient of class_1452. The getter returns the current
 * class_1856, and the Mutable setter swaps in a new one. Mixin replaces the AssertionError bodies
 * at apply time.
 */
package net.prideren.thaidelight.mixin.food;

import net.minecraft.class_1452;
import net.minecraft.class_1856;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1452.class)
public interface PigFoodAccessor {

    @Accessor( value = "field_6817")
    static class_1856 getFoodItems(){
        throw new AssertionError();
    }

    @Accessor( value = "field_6817")
    @Mutable
    static void setFoodItems(class_1856 ingredient){
        throw new AssertionError();
    }
}
