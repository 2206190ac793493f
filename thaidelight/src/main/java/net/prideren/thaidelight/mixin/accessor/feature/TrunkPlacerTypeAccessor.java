/*
 * Provides a Mixin invoker for the Codec-taking constructor of class_5142, letting outside code
 * build instances typed to a class_5141 subtype; the method body is replaced at load time, so the
 * AssertionError only fires if the mixin is missing.
 */
package net.prideren.thaidelight.mixin.accessor.feature;

import com.mojang.serialization.Codec;

import net.minecraft.class_5141;
import net.minecraft.class_5142;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_5142.class)
public interface TrunkPlacerTypeAccessor {

    @Invoker("<init>")
    static<P extends class_5141> class_5142<P> init(Codec<P> codec){
        throw new AssertionError();
    }
}
