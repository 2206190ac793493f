/*
 * Exposes five static methods of class_2246 as invokers. Three return a class_2248, built from a
 * flower, from two map colours, or from a class_8177. The other two take a state, a getter, a
 * position and an entity type, and return a Boolean.
 */
package net.prideren.thaidelight.mixin.accessor.block;

import net.minecraft.class_1299;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_8177;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2246.class)
public interface BlocksAccessor {
    @Invoker("method_50000")
    static class_2248 flowerPot(class_2248 flower){
        throw new AssertionError();
    }

    @Invoker("method_26117")
    static class_2248 log(class_3620 topMapColor, class_3620 sideMapColor){
        throw new AssertionError();
    }

    @Invoker("method_45451")
    static class_2248 woodenButton(class_8177 set){
        throw new AssertionError();
    }

    /**
     * never and ocelotOrParrot take the same four parameters in the same order. Each returns a
     * boxed Boolean rather than a primitive boolean.
     */
    @Invoker("method_26114")
    static Boolean never(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_1299<?> entityType) {
        throw  new AssertionError();
    }

    @Invoker("method_26126")
    static Boolean ocelotOrParrot(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_1299<?> entityType) {
        throw new AssertionError();
    }
}
