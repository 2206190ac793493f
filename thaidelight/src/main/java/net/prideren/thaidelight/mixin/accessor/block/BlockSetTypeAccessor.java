/*
 * Exposes the static method_49233 of class_8177 as register, which takes and returns a class_8177.
 * Its body runs only if the mixin was not applied.
 */
package net.prideren.thaidelight.mixin.accessor.block;

import net.minecraft.class_8177;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8177.class)
public interface BlockSetTypeAccessor {
    @Invoker("method_49233")
    static class_8177 register(class_8177 set) {
        throw new AssertionError();
    }
}
