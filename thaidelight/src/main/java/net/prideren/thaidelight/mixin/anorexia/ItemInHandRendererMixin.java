/*
 * Changes an int that method_3218 of class_759 reads from class_1799.method_7935() when the player
 * in field_4050.field_1724 has the APPETITE_LOSS effect. Otherwise the value passes through
 * unchanged.
 */
package net.prideren.thaidelight.mixin.anorexia;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_310;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_759.class)
public abstract class ItemInHandRendererMixin {
    @Shadow @Final private class_310 field_4050;

    @ModifyExpressionValue(method = "method_3218(Lnet/minecraft/class_4587;FLnet/minecraft/class_1306;Lnet/minecraft/class_1799;)V",
                     at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7935()I"))
    public int muffins$hasStinkyEffect(int original){
        // The replacement value comes entirely from ModUtils.calculateEatingWithAnorexiaEffect,
        // given the player and the unmodified int.
        if(this.field_4050.field_1724.method_6059(ModMobEffects.APPETITE_LOSS.get())) {
            return ModUtils.calculateEatingWithAnorexiaEffect(this.field_4050.field_1724,original);
        }

        return original;
    }
}
