/*
 * Widens three class_1440 item checks so that the mod's BAMBOO_SHOOT, DURIAN_CAKE and
 * DURIAN_CAKE_SLICE stacks count alongside the vanilla results. Each hook ORs its own item checks
 * with the value the vanilla code produced. A match forces true, and otherwise the vanilla value
 * is kept, so vanilla items behave as before.
 */
package net.prideren.thaidelight.mixin.bambooShoot;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1440;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1440.class)
public abstract class PandaMixin {

    /**
     * Only the first method_31574 call in method_6504 is wrapped (ordinal 0), and the stack is
     * taken from the local variable in scope at that call. Any of the three mod items makes that
     * check true.
     */
    @ModifyExpressionValue(method = "method_6504(Lnet/minecraft/class_1542;)Z",
                     at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z",ordinal = 0))
    private static boolean muffins$addBambooShootForPanda(boolean original, @Local class_1799 itemStack){
            return itemStack.method_31574(ModItems.BAMBOO_SHOOT.get()) ||
                    itemStack.method_31574(ModItems.DURIAN_CAKE.get()) ||
                    itemStack.method_31574(ModItems.DURIAN_CAKE_SLICE.get())
                    || original;
    }

    /**
     * Only BAMBOO_SHOOT is added here; the two durian items are added to method_16106 below.
     */
    @ModifyReturnValue(method = "method_6481(Lnet/minecraft/class_1799;)Z",at = @At("RETURN"))
    public boolean muffins$addFood(boolean original, @Local(argsOnly = true)class_1799 itemStack){
        return itemStack.method_31574(ModItems.BAMBOO_SHOOT.get()) || original;
    }

    /**
     * Adds both durian items to the result of method_16106. This check excludes BAMBOO_SHOOT.
     */
    @ModifyReturnValue(method = "method_16106(Lnet/minecraft/class_1799;)Z",at = @At("RETURN"))
    public boolean muffins$addCake(boolean original, @Local(argsOnly = true)class_1799 itemStack){
        return itemStack.method_31574(ModItems.DURIAN_CAKE.get()) || itemStack.method_31574(ModItems.DURIAN_CAKE_SLICE.get()) || original;
    }
}
