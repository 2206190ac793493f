/*
 * At the head of class_1906.method_8178, raises the int level argument by one through a
 * LocalIntRef when the user's head slot holds DURIAN_HELMET. The original body then runs with that
 * value, so a level of 2 is handled as 3.
 */
package net.prideren.thaidelight.mixin.durianHelmet;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1906;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1906.class)
public abstract class ThornsEnchantmentMixin {

    @Inject(method = "method_8178(Lnet/minecraft/class_1309;Lnet/minecraft/class_1297;I)V", at = @At(value = "HEAD"))
    public void muffins$durianHelmet(class_1309 user, class_1297 attacker, int level, CallbackInfo ci, @Local(argsOnly = true) LocalIntRef localIntRef){
        if(user.method_6118(class_1304.field_6169).method_31574(ModItems.DURIAN_HELMET.get())){
            localIntRef.set(localIntRef.get()+1);
        }
    }
}
