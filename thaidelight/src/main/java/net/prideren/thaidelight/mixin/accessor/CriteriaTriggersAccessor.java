/*
 * Mixin invoker on class_174 that lets other code call the static method_767 with a class_179 and
 * get the same criterion back typed as T.
 */
package net.prideren.thaidelight.mixin.accessor;

import net.minecraft.class_174;
import net.minecraft.class_179;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_174.class)
public interface CriteriaTriggersAccessor {
    @Invoker("method_767")
    static <T extends class_179<?>> T register(T criterion) {
        throw new AssertionError();
    }
}
