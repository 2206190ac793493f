/*
 * Calls the constructor of class_4652 from outside through an invoker on <init>, building an
 * instance from a MapCodec of some class_4651 subtype.
 */
package net.prideren.thaidelight.mixin.accessor.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_4651;
import net.minecraft.class_4652;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4652.class)
public interface BlockStateProviderTypeAccessor {

    /**
     * P ties the codec's type to the returned class_4652, so callers get a matching generic type
     * without casting.
     */
    @Invoker("<init>")
    static <P extends class_4651> class_4652<P> init(MapCodec<P> mapCodec){
        throw new AssertionError();
    }
}
