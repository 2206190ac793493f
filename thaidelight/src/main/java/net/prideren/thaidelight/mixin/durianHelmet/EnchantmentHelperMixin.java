/*
 * At the head of class_1890.method_8210, passes the same user and attacker to
 * ModUtils.durianHelmetThorns before the original body runs, on every call, whatever the original
 * then does.
 */
package net.prideren.thaidelight.mixin.durianHelmet;

import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {

    @Inject(method = "method_8210(Lnet/minecraft/class_1309;Lnet/minecraft/class_1297;)V",at = @At(value = "HEAD"))
    private static void muffins$durianThorns(class_1309 user, class_1297 attacker, CallbackInfo ci){
        ModUtils.durianHelmetThorns(user,attacker);
    }

}
