/*
 * Runs after the target's method_9534 returns and may replace its result. When this instance's
 * interaction map is the very map held in class_5620.field_27775, a held stack tagged COCONUT with
 * no entry in that map goes to SET_COCONUT_CAULDRON. When the instance is a class_5556 whose map
 * is class_5620.field_27776, a stack tagged COMMON_RAW_FISHES with no entry there goes to
 * MAKE_FERMENTED_FISH. In every other case the original result comes back unchanged.
 */
package net.prideren.thaidelight.mixin.cauldron;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Map;

import net.prideren.thaidelight.common.registry.ModCauldronInteraction;
import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2275;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5556;
import net.minecraft.class_5620;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2275.class)
public abstract class AbstractCauldronMixin {
    /**
     * Shadow of the target's interaction map; the checks below compare it by reference, so only
     * those exact shared map instances match.
     */
    @Shadow
    @Final
    private Map<class_1792, class_5620> field_27084;

    @ModifyReturnValue(method = "method_9534(Lnet/minecraft/class_2680;Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_1657;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;",at = @At("RETURN"))
    public class_1269 muffins$use(class_1269 original, @Local class_1799 itemStack, @Local(argsOnly = true) class_2680 blockState, @Local(argsOnly = true) class_1937 level, @Local(argsOnly = true) class_2338 blockPos, @Local(argsOnly = true) class_1657 player, @Local(argsOnly = true) class_1268 interactionHand){

        // Empty cauldron: coconuts without a vanilla interaction fill it
        if(this.field_27084==class_5620.field_27775){
            // The containsKey check keeps items that the map already handles on their original
            // result, so this only adds behavior for items the map lacks.
            if(itemStack.method_31573(ModTags.COCONUT) && !class_5620.field_27775.containsKey(itemStack.method_7909())){
                return ModCauldronInteraction.SET_COCONUT_CAULDRON.interact(blockState,level,blockPos,player,interactionHand,itemStack);
            }

        }else if((Object)this instanceof class_5556 && this.field_27084==class_5620.field_27776){
            // Water cauldron: raw fish without a vanilla interaction is fermented
            if(itemStack.method_31573(ModTags.COMMON_RAW_FISHES)&& !class_5620.field_27776.containsKey(itemStack.method_7909())){
                return ModCauldronInteraction.MAKE_FERMENTED_FISH.interact(blockState,level,blockPos,player,interactionHand,itemStack);
            }
        }
        // Any other map, item or block class falls through here with the value the target
        // computed.
        return original;
    }
}
