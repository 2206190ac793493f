/*
 * Injects into the dispense method of class_2357$17 just before it calls the superclass class_2969
 * method_10135, so it can cancel that call. It finds the block the dispenser faces: the source
 * position offset by the direction stored under class_2315.field_10918 in the dispenser's state.
 * If that block is COCONUT_MILK_CAULDRON, it calls class_5556.method_31650 on it, passes true to
 * method_27955, and returns the result of method_22141 with a new COCONUT_MILK_BOTTLE stack.
 */
package net.prideren.thaidelight.mixin.dispenser;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2969;
import net.minecraft.class_3218;
import net.minecraft.class_5556;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net/minecraft/class_2357$17")
public abstract class DispenseItemBehaviorMixin extends class_2969{

    @Shadow protected abstract class_1799 method_22141(class_2342 blockSource, class_1799 itemStack, class_1799 filledStack);

    @Inject(method = "method_10135(Lnet/minecraft/class_2342;Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2969;method_10135(Lnet/minecraft/class_2342;Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;"),cancellable = true)
    public void muffins$takeCoconutMilk(class_2342 blockSource, class_1799 itemStack, CallbackInfoReturnable<class_1799> cir){
        class_3218 serverLevel = blockSource.method_10207();
        class_2338 blockPos = blockSource.method_10122().method_10093(blockSource.method_10120().method_11654( class_2315.field_10918));
        class_2680 blockState = serverLevel.method_8320(blockPos);
        if(blockState.method_27852(ModBlocks.COCONUT_MILK_CAULDRON.get())){

            class_5556.method_31650(blockState,serverLevel,blockPos);
            method_27955(true);
            // Setting a return value on this cancellable callback ends the target method here, so
            // the superclass call is skipped for this cauldron.
            cir.setReturnValue(this.method_22141(blockSource,itemStack,new class_1799(ModItems.COCONUT_MILK_BOTTLE.get())));
        }
    }
}
