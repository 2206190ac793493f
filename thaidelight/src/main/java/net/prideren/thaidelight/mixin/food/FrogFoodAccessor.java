/*
 * Static getter and setter for the field_37448 ingredient on class_7102. The setter carries
 * Mutable so that assignment works on a final field. The thrown AssertionError bodies are replaced
 * by generated accessors when Mixin applies this interface.
 */
package net.prideren.thaidelight.mixin.food;

import net.minecraft.class_1856;
import net.minecraft.class_7102;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7102.class)
public interface FrogFoodAccessor {

    @Accessor(value = "field_37448")
    static class_1856 getFoodItems(){
        throw new AssertionError();
    }

    @Accessor(value = "field_37448")
    @Mutable
    static void setFoodItems(class_1856 ingredient){
        throw new AssertionError();
    }
}
