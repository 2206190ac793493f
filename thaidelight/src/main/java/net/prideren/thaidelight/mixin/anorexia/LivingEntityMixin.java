/*
 * Two hooks on class_1309 swap the int that class_1799.method_7935 returns, one inside method_6019
 * and one inside method_22382. When the stack passes method_19267 and the entity has
 * APPETITE_LOSS, that int becomes the value from ModUtils.calculateEatingWithAnorexiaEffect. Both
 * hooks check the effect through the shadowed method_6059 and pass in this entity and the original
 * value.
 */
package net.prideren.thaidelight.mixin.anorexia;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin{

    /**
     * Mixin binds this to the target class's own method_6059 at runtime, and both hooks call it
     * with the APPETITE_LOSS effect.
     */
    @Shadow public abstract boolean method_6059(class_1291 effect);

    /**
     * Only stacks passing method_19267 get the longer duration. Other items keep the original
     * value even under APPETITE_LOSS.
     */
    @ModifyExpressionValue(method = "method_6019(Lnet/minecraft/class_1268;)V",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7935()I"))
    public int muffins$modifyEatDuration(int original, @Local class_1799 itemStack) {
        // The item check comes first, so the effect lookup is skipped for any stack that fails
        // method_19267.
        if(itemStack.method_19267() && method_6059(ModMobEffects.APPETITE_LOSS.get())) {
            return ModUtils.calculateEatingWithAnorexiaEffect((class_1309) (Object) this, original);
        }

        return original;
    }

    /**
     * Applies the same adjustment inside method_22382, so its check uses the same duration as
     * method_6019 does.
     */
    @ModifyExpressionValue(method = "method_22382()Z",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1799;method_7935()I"))
    public int muffins$modifyTriggerEffect(int original){
        // This hook captures no stack local, so it reads the stack from this entity's method_6030
        // instead.
        if(((class_1309) (Object) this).method_6030().method_19267() && this.method_6059(ModMobEffects.APPETITE_LOSS.get())) {
            return ModUtils.calculateEatingWithAnorexiaEffect((class_1309) (Object) this, original);
        }

        return original;
    }
}
