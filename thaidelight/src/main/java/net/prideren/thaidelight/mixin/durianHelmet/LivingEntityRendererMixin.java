/*
 * Changes only the value returned at the seventh return point (ordinal 6) of
 * class_922.method_4055. The result becomes false when the entity's head slot holds DURIAN_HELMET,
 * and otherwise stays the original value.
 */
package net.prideren.thaidelight.mixin.durianHelmet;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin{


    @ModifyReturnValue(method = "method_4055(Lnet/minecraft/class_1309;)Z",at = @At(value = "RETURN", ordinal = 6))
    public <T extends class_1309>boolean muffins$checkIfWearDurianHelmet(boolean original, @Local(argsOnly = true) T livingEntity){
        return original && !livingEntity.method_6118(class_1304.field_6169).method_31574(ModItems.DURIAN_HELMET.get());
    }
}
