/*
 * Returns the static field_6825 set on class_1453. No setter is declared, so the field can change
 * only through the set this returns.
 */
package net.prideren.thaidelight.mixin.food;

import java.util.Set;

import net.minecraft.class_1453;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1453.class)
public interface ParrotTameFoodAccessor {

    @Accessor(value = "field_6825")
    static Set<class_1792> getTameFood(){
        throw new AssertionError();
    }

}
