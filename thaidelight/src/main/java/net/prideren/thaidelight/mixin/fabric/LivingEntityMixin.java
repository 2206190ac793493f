/*
 * Calls ModUtils.onDrinkFermentedDrinks when a class_1309 finishes a stack in the FERMENTED_DRINKS
 * tag. The hook sits just before method_6040 calls method_7910 on that stack.
 */
package net.prideren.thaidelight.mixin.fabric;

import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * The handler captures no locals and reads everything it needs from the entity itself. With no
     * ordinal set, it runs before each matching method_7910 call in method_6040.
     */
    @Inject(method = "method_6040",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1799;method_7910(Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)Lnet/minecraft/class_1799;"))
    public void muffins$afterItemDone(CallbackInfo ci){
        class_1309 livingEntity = (class_1309)(Object)this;
        // The used stack is read before method_7910 uses it up. Only FERMENTED_DRINKS stacks
        // trigger the handler, using this entity's method_37908 level.
        class_1799 itemStack = livingEntity.method_6030();
        if(itemStack.method_31573(ModTags.FERMENTED_DRINKS)){
            ModUtils.onDrinkFermentedDrinks(livingEntity.method_37908(),itemStack,livingEntity);
        }

    }

}
