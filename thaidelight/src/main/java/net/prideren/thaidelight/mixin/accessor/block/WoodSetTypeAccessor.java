/*
 * Exposes the static method_24027 of class_4719 as register, which takes and returns a class_4719.
 * Its body throws only if the mixin did not apply.
 */
package net.prideren.thaidelight.mixin.accessor.block;

import net.minecraft.class_4719;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4719.class)
public interface WoodSetTypeAccessor {

    @Invoker("method_24027")
    static class_4719 register(class_4719 type) {
        throw new AssertionError();
    }
}
