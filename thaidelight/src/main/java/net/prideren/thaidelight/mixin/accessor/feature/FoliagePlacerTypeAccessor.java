/*
 * Mixin turns this static method into a call to the class_4648 constructor that takes a Codec, so
 * outside code can create instances for any class_4647 subtype; the AssertionError is reached only
 * if that rewrite never happened.
 */
package net.prideren.thaidelight.mixin.accessor.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_4647;
import net.minecraft.class_4648;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4648.class)
public interface FoliagePlacerTypeAccessor {
    @Invoker("<init>")
    static <P extends class_4647> class_4648<P> init(Codec<P> codec) {
        throw new AssertionError();
    }

}
