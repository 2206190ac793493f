/*
 * Reads and replaces the static field_6742 ingredient of class_1428. Mutable on the setter lifts a
 * final modifier so a new class_1856 can be assigned. Mixin replaces both AssertionError bodies
 * when it applies the accessor.
 */
package net.prideren.thaidelight.mixin.food;

import net.minecraft.class_1428;
import net.minecraft.class_1856;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1428.class)
public interface ChickenFoodAccessor {
    @Accessor(value = "field_6742")
    static class_1856 getFoodItems(){
        throw new AssertionError();
    }

    @Accessor(value = "field_6742")
    @Mutable
    static void setFoodItems(class_1856 ingredient){
        throw new AssertionError();
    }
}
