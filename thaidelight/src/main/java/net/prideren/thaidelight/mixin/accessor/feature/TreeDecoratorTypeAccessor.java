/*
 * Exposes the class_4663 constructor that takes a Codec through a Mixin invoker, so instances for
 * any class_4662 subtype can be created from outside; the thrown AssertionError stands in only
 * when the invoker is not applied.
 */
package net.prideren.thaidelight.mixin.accessor.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_4662;
import net.minecraft.class_4663;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4663.class)
public interface TreeDecoratorTypeAccessor {
    @Invoker("<init>")
    static <T extends class_4662> class_4663<T> init(Codec<T> codec){
        throw new AssertionError();
    }
}
