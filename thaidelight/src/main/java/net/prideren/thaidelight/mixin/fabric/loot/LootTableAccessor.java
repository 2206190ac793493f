/*
 * Exposes the field_943 array of class_52; the array itself is returned, so writing to its slots
 * changes the target instance.
 */
package net.prideren.thaidelight.mixin.fabric.loot;

import net.minecraft.class_52;
import net.minecraft.class_55;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_52.class)
public interface LootTableAccessor {
    @Accessor(value = "field_943")
    class_55[] getPools();
}
