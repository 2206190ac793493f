/*
 * Gives access to the field_987 field of class_77, of type class_1792, through the generated
 * getter getItem.
 */
package net.prideren.thaidelight.mixin.fabric;

import net.minecraft.class_1792;
import net.minecraft.class_77;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_77.class)
public interface LootItemAccessor {
    @Accessor("field_987")
    class_1792 getItem();
}
