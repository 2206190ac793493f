/*
 * Declares an empty mixin interface on class_8109, so it adds no accessors or invokers.
 */
package net.prideren.thaidelight.mixin.accessor;

import net.minecraft.class_8109;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_8109.class)
public interface DamageSourcesAccessor {

}
