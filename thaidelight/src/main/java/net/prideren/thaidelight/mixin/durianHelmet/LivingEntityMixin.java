/*
 * Hooks class_1309.method_5643 right before it invokes class_8080.method_48567. Through a
 * LocalFloatRef bound to the float argument, it halves the damage amount when the head slot
 * class_1304.field_6169 holds DURIAN_HELMET and the source matches class_8111.field_42330. The
 * rest of the method then works with the halved value.
 */
package net.prideren.thaidelight.mixin.durianHelmet;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalFloatRef;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow
    public abstract class_1799 method_6118(class_1304 slot);

    @Inject(method = "method_5643(Lnet/minecraft/class_1282;F)Z",at = @At(value = "INVOKE", target = "Lnet/minecraft/class_8080;method_48567(F)V"))
    public void muffins$modifyThornsDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir, @Local(argsOnly = true) LocalFloatRef damage){
        // Wearing the durian helmet halves this damage type
        if(this.method_6118(class_1304.field_6169).method_31574(ModItems.DURIAN_HELMET.get()) && source.method_49708(class_8111.field_42330)){
            // Both conditions must hold; an amount of 6.0 becomes 3.0 from this point on.
            damage.set(damage.get()/2);
        }
    }
}
