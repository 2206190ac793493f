/*
 * After class_1309.method_5643 reaches its final return, hands the entity, the damage source and
 * the method's first boolean local to ThaiDelightFabric.onEntityHurt, but only while method_29504
 * returns false.
 */
package net.prideren.thaidelight.mixin.fabric.durianHelmet;

import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.ThaiDelightFabric;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    @Shadow public abstract boolean method_29504();

    @Inject(method = "method_5643",at = @At("TAIL"))
    public void afterDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir, @Local(argsOnly = false,ordinal = 0) boolean block){
        if(!method_29504()){
            ThaiDelightFabric.onEntityHurt((class_1309)(Object)this,source,block);
        }
    }

}
