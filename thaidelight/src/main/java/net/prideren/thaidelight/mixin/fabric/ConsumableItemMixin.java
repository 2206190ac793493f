/*
 * Runs inside ConsumableItem.method_7861 from Farmer's Delight, just before that method calls
 * affectConsumer. When the stack carries the FERMENTED_DRINKS tag, it passes the level, stack and
 * consumer to ModUtils.onDrinkFermentedDrinks. Stacks without the tag get only the original
 * behavior, and affectConsumer still runs afterwards in both cases.
 */
package net.prideren.thaidelight.mixin.fabric;

import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vectorwing.farmersdelight.common.item.ConsumableItem;

@Mixin(ConsumableItem.class)
public abstract class ConsumableItemMixin{

    @Inject(method = "method_7861(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)Lnet/minecraft/class_1799;", at = @At(value = "INVOKE", target = "Lvectorwing/farmersdelight/common/item/ConsumableItem;affectConsumer(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)V"))
    public void muffins$fermentedDrinksEffect(class_1799 stack, class_1937 level, class_1309 consumer, CallbackInfoReturnable<class_1799> cir){
        if(stack.method_31573(ModTags.FERMENTED_DRINKS)){
            ModUtils.onDrinkFermentedDrinks(level,stack,consumer);
        }
    }

}
