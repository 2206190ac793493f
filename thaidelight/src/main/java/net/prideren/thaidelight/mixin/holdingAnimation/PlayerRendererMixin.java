/*
 * Overrides the arm pose that the static method_4210 returns for a player and hand. One hook
 * copies the local stack into a shared slot at each call to method_7960. The hook at the tenth
 * return reads that slot and picks the shoulder pose for a full sack, or the catcher hold pose for
 * any other sack. A third hook, just after method_7976's result is stored, returns the catcher
 * swing pose when that result equals PlatformUtil's catcher use animation.
 */
package net.prideren.thaidelight.mixin.holdingAnimation;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.prideren.thaidelight.common.item.SackItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1007;
import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_572;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1007.class)
public abstract class PlayerRendererMixin {

    /**
     * Share gives injections within one call of the same method a common slot, which is how the
     * return hook sees this stack.
     */
    @Inject(method = "method_4210(Lnet/minecraft/class_742;Lnet/minecraft/class_1268;)Lnet/minecraft/class_572$class_573;",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1799;method_7960()Z"))
    private static void muffins$shareItemBecauseOrdinal9CantDetectItemStackForSomeReason(class_742 abstractClientPlayer, class_1268 interactionHand, CallbackInfoReturnable<class_572.class_573> cir, @Local class_1799 itemStack, @Share(value = "shareItemStack") LocalRef<class_1799> itemStackLocalRef){
        // Set each time method_7960 is called, so the slot holds the most recently checked stack.
        itemStackLocalRef.set(itemStack);
    }

    @Inject(method = "method_4210(Lnet/minecraft/class_742;Lnet/minecraft/class_1268;)Lnet/minecraft/class_572$class_573;",at = @At(value = "RETURN",ordinal = 9),cancellable = true)
    private static void muffins$catchingBagHoldAnim(class_742 abstractClientPlayer, class_1268 interactionHand, CallbackInfoReturnable<class_572.class_573> cir, @Share(value = "shareItemStack") LocalRef<class_1799> itemStackLocalRef){

       // Depends on the capture hook having run earlier in the same call. Only a sack changes the
       // result; any other item keeps the value of the tenth return.
       if(itemStackLocalRef.get().method_31574(ModItems.SACK.get())) {
            if(SackItem.isFull(itemStackLocalRef.get())){
                cir.setReturnValue(PlatformUtil.getSackShoulderPose());
            }else {
                cir.setReturnValue(PlatformUtil.getDurianCatcherHoldArmPose());
            }
       }
    }

    @Inject(method = "method_4210(Lnet/minecraft/class_742;Lnet/minecraft/class_1268;)Lnet/minecraft/class_572$class_573;",at = @At(value = "INVOKE_ASSIGN",target = "Lnet/minecraft/class_1799;method_7976()Lnet/minecraft/class_1839;",shift = At.Shift.AFTER),cancellable = true)
    private static void muffins$catchingBagSwingAnim(class_742 abstractClientPlayer, class_1268 interactionHand, CallbackInfoReturnable<class_572.class_573> cir, @Local class_1839 useAnim){

        // Compared by reference right after the assignment. A match sets the return value and
        // cancels the rest of the method, and otherwise the method continues normally.
        if(useAnim == PlatformUtil.getDurianCatcherUseAnim()){
            cir.setReturnValue(PlatformUtil.getDurianCatcherSwingArmPose());
        }
    }
}
