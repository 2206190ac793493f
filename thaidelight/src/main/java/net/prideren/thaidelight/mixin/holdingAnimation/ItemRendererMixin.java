/*
 * Gives the sack item its own models when the target class renders items, using two injections
 * that share the shadowed field as their source of baked models. The first replaces the model
 * returned by the lookup inside method_4019 with the in-hand sack model. The second runs inside
 * the render method and replaces its baked-model argument with the filled or empty sack model.
 * Each handler acts only when the stack holds ModItems.SACK and leaves other stacks untouched.
 */
package net.prideren.thaidelight.mixin.holdingAnimation;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;

import net.prideren.thaidelight.client.ThaiDelightCommonClient;
import net.prideren.thaidelight.common.item.SackItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_763;
import net.minecraft.class_811;
import net.minecraft.class_918;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_918.class)
public abstract class ItemRendererMixin {

    /**
     * Shadowed from the target class, so both handlers read models from the same instance the
     * renderer uses, through method_3303 and method_4742 by identifier.
     */
    @Shadow
    @Final
    private class_763 field_4732;

    /**
     * Any sack stack gets the in-hand sack model in place of the model looked up for it. Other
     * stacks keep the original.
     */
    @ModifyExpressionValue(method = "method_4019(Lnet/minecraft/class_1799;Lnet/minecraft/class_1937;Lnet/minecraft/class_1309;I)Lnet/minecraft/class_1087;",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_763;method_3308(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1087;"))
    public class_1087 muffins$getModel(class_1087 original,@Local(argsOnly = true) class_1799 itemStack){
        // The stack check compares against the registered sack item, so an empty or different
        // stack falls through and keeps the looked-up model.
        if(itemStack.method_31574(ModItems.SACK.get())){
            original = this.field_4732.method_3303().method_4742(ThaiDelightCommonClient.SACK_MODEL_IN_HAND);
        }
        return original;
    }

    /**
     * Runs at the first item check in the render method. It swaps the baked-model argument through
     * the LocalRef, so from there on the method uses the filled or empty sack model.
     */
    @Inject(method = "method_23179(Lnet/minecraft/class_1799;Lnet/minecraft/class_811;ZLnet/minecraft/class_4587;Lnet/minecraft/class_4597;IILnet/minecraft/class_1087;)V",at =@At(value = "INVOKE",target = "Lnet/minecraft/class_1799;method_31574(Lnet/minecraft/class_1792;)Z",ordinal = 0))
    public void muffins$setInventoryModel(class_1799 itemStack, class_811 itemDisplayContext, boolean isLeftHand, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay, class_1087 bakedModel, CallbackInfo ci, @Local(argsOnly = true) LocalRef<class_1087> bakedModelRef){
        if(itemStack.method_31574(ModItems.SACK.get())){
            // SackItem.isFull decides the variant: a full sack gets FILLED_SACK_MODEL and any
            // other sack gets SACK_MODEL.
            class_1087 sackModel = SackItem.isFull(itemStack) ?
                    this.field_4732.method_3303().method_4742(ThaiDelightCommonClient.FILLED_SACK_MODEL) :
                    this.field_4732.method_3303().method_4742(ThaiDelightCommonClient.SACK_MODEL);
            // Setting the value through the LocalRef rather than the plain bakedModel parameter is
            // what makes the rest of the target method draw with the sack model.
            bakedModelRef.set(sackModel);
        }
    }
}
