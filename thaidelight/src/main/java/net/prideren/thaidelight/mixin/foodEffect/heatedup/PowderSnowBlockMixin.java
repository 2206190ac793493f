/*
 * Makes a player whose durian heat component reports isHeatUp get true from the second return of
 * the static method_32355 on class_5635. Non-player entities and players without heat up get the
 * original result.
 */
package net.prideren.thaidelight.mixin.foodEffect.heatedup;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_5635;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_5635.class)
public abstract class PowderSnowBlockMixin {

    @ModifyReturnValue(method = "method_32355(Lnet/minecraft/class_1297;)Z",at = @At(value = "RETURN",ordinal = 1))
    private static boolean muffins$shouldBeWalkOn(boolean original,@Local(argsOnly = true) class_1297 entity){
        boolean heatedUp = false;
        if(entity instanceof class_1657 player){
            heatedUp = PlatformUtil.getDurianHeatComponent(player).isHeatUp();
        }
        // Combining with OR keeps every true result from the original logic; the heat state can
        // only add true, never remove it.
        return original || heatedUp;
    }
}
