/*
 * Runs after MilkBottleItem.affectConsumer from Farmer's Delight finishes, and sets the SPICY_HEAT
 * component time to 0 when the consumer is a class_1657. Any other consumer is skipped. Because it
 * runs at TAIL, this reset follows whatever the original method already applied.
 */
package net.prideren.thaidelight.mixin.fabric;

import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import vectorwing.farmersdelight.common.item.MilkBottleItem;

@Mixin(value = MilkBottleItem.class)
public abstract class MilkBottleItemMixin {

    @Inject(method = "affectConsumer(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;)V",at = @At(value = "TAIL"))
    public void muffins$clearSpicy(class_1799 stack, class_1937 level, class_1309 consumer, CallbackInfo ci){
        if(consumer instanceof class_1657 player){
            ModCardinalComponents.SPICY_HEAT.get(player).setTime(0);
        }
    }
}
