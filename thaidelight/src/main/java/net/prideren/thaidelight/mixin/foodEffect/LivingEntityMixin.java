/*
 * Changes two checks on class_1309 for players, based on food effect state read through
 * PlatformUtil. While the durian heat component reports isHeatUp, the second return of
 * method_32316 yields false, and damage from sources in the class_8103.field_42246 tag is doubled.
 * While spicy time is above zero, damage from sources in ModTags.SPICY_RESISTANT_TO is cut to 80
 * percent. Non-player entities keep the original values.
 */
package net.prideren.thaidelight.mixin.foodEffect;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_8103;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {


    /**
     * Only the second return statement (ordinal 1) is changed; other return paths keep their
     * value. For a player with heat up this path returns false whatever the original was, and
     * otherwise the original value passes through.
     */
    @ModifyReturnValue(method = "method_32316()Z",at=@At(value = "RETURN",ordinal = 1))
    public boolean muffins$canFreezeCheck(boolean original){
        class_1309 livingEntity = (class_1309) (Object) this;
        boolean canFreeze = true;
        if(livingEntity instanceof class_1657){
            canFreeze = !PlatformUtil.getDurianHeatComponent(livingEntity).isHeatUp();
        }

        return original && canFreeze;
    }

    /**
     * Rewrites the damage argument just before method_48567 is called in method_5643, so that call
     * and the rest of the method see the scaled value. Both factors stack: 10 damage from a source
     * in both tags becomes 10 × 2 × 0.8 = 16.
     */
    @ModifyVariable(method = "method_5643(Lnet/minecraft/class_1282;F)Z", at =@At(value = "INVOKE",target = "Lnet/minecraft/class_8080;method_48567(F)V") ,argsOnly = true)
    public float muffins$calculateDamage(float value, @Local(argsOnly = true) class_1282 damageSource){
        class_1309 livingEntity = (class_1309) (Object) this;
        if(livingEntity instanceof class_1657){
            if(PlatformUtil.getDurianHeatComponent(livingEntity).isHeatUp() && damageSource.method_48789(class_8103.field_42246)){
                value *= 2;
            }
            if(PlatformUtil.getSpicyTime(livingEntity) >0){
                if(damageSource.method_48789(ModTags.SPICY_RESISTANT_TO)){
                    value *= 0.80F;
                }
            }
        }

        return value;
    }
}
