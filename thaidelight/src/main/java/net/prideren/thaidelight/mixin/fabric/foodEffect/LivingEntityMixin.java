/*
 * Adds two food-related hooks to class_1309. While eating, just before method_18865 inside
 * method_18866, the eaten stack is checked against the SPICY_FOODS and DURIAN_FOOD tags and passed
 * to the matching ModUtils handlers. The second hook runs when an effect is added through
 * method_37222. If PlatformUtil.getSpicyTime for the entity is positive, it replaces the incoming
 * effect argument through a LocalRef, so the rest of that method works with the shortened copy.
 */
package net.prideren.thaidelight.mixin.fabric.foodEffect;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin{


    @Inject(method = "method_18866(Lnet/minecraft/class_1937;Lnet/minecraft/class_1799;Lnet/minecraft/class_4174;)Lnet/minecraft/class_1799;",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1309;method_18865(Lnet/minecraft/class_4174;)V"))
    public void muffins$addEatEffect(class_1937 level, class_1799 itemStack, class_4174 foodProperties, CallbackInfoReturnable<class_1799> cir){
        class_1309 livingEntity = (class_1309)(Object)this;
        // The two tag checks are independent. A stack in both tags runs the spicy handler first,
        // then the durian one.
        if(itemStack.method_31573(ModTags.SPICY_FOODS)){
            ModUtils.onEatSpicyFood(itemStack,livingEntity);
        }

        if(itemStack.method_31573(ModTags.DURIAN_FOOD)){
            ModUtils.onEatDurian(itemStack,livingEntity);
        }
    }

    /**
     * With no ordinal, this fires at every Map.get call in method_37222, before the lookup.
     */
    @Inject(
            method = "method_37222(Lnet/minecraft/class_1293;Lnet/minecraft/class_1297;)Z",
            at = @At(value = "INVOKE",target = "Ljava/util/Map;get(Ljava/lang/Object;)Ljava/lang/Object;")
    )
    public void muffins$reduceIfSpicy(class_1293 mobEffectInstance, class_1297 entity, CallbackInfoReturnable<Boolean> cir,@Local(argsOnly = true)LocalRef<class_1293> mobEffectInstanceLocalRef){
        class_1309 livingEntity = (class_1309)(Object)this;
        // Skips the halving when method_5591 is true, when the effect is class_1294.field_5918, or
        // when spicy time is 0 or less. For example, a spicy time of 0 leaves the argument
        // unchanged.
        if(!mobEffectInstanceLocalRef.get().method_5591() && mobEffectInstanceLocalRef.get().method_5579() != class_1294.field_5918 && PlatformUtil.getSpicyTime(livingEntity)>0){
            // Built from the original argument with integer halving, so a duration of 201 becomes
            // 100. Every other field is copied from the original.
            mobEffectInstanceLocalRef.set(new class_1293(mobEffectInstance.method_5579(), mobEffectInstance.method_5584()/2, mobEffectInstance.method_5578(), mobEffectInstance.method_5591(), mobEffectInstance.method_5581(), mobEffectInstance.method_5592()));
        }
    }
}
