/*
 * Adds to the posing done by class_572 in two ways. At the end of method_30154 and method_30155,
 * the arm pose fields field_3395 and field_3399 are compared with three custom poses from
 * PlatformUtil. On a match, ModAnimationUtils adjusts the model, with true passed from the
 * method_30154 hook and false from the method_30155 hook. Within method_29353, three values of the
 * swing are negated when the main hand holds a full sack.
 */
package net.prideren.thaidelight.mixin.holdingAnimation;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.item.SackItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.util.ModAnimationUtils;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyConstant;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class HumanoidModelMixin {

    /**
     * Shadowed so the hooks read the pose already chosen for each arm; field_3399 is checked by
     * the method_30155 hook and field_3395 by the method_30154 hook.
     */
    @Shadow public class_572.class_573 field_3399;
    @Shadow public class_572.class_573 field_3395;

    /**
     * Injected at TAIL so the ModAnimationUtils changes come after the target method's own changes
     * and are not overwritten by them.
     */
    @Inject(method = "method_30154(Lnet/minecraft/class_1309;)V",at = @At("TAIL"))
    public <T extends class_1309> void muffins$poseRightArm(T livingEntity, CallbackInfo ci){
        // Cast through Object because the mixin class is not a subtype of class_572 at compile
        // time; at run time it is the model itself.
        class_572<T> humanoidModel = (class_572)(Object) this;
        // Poses are compared by reference, so only the exact instances returned by PlatformUtil
        // match. The else-if chain runs at most one handler, and when none matches the model is
        // left as the target method set it.
        if(this.field_3395 == PlatformUtil.getDurianCatcherHoldArmPose()){
            ModAnimationUtils.handleCatcherBagHold(humanoidModel,true);
        }else if(this.field_3395 ==PlatformUtil.getDurianCatcherSwingArmPose()){
            ModAnimationUtils.handleCatcherBagReady(humanoidModel,true);
        }else if(this.field_3395 == PlatformUtil.getSackShoulderPose()){
            ModAnimationUtils.handleSackShoulderHold(humanoidModel,true);
        }
    }

    @Inject(method = "method_30155(Lnet/minecraft/class_1309;)V",at = @At("TAIL"))
    public <T extends class_1309> void muffins$poseLeftArm(T livingEntity, CallbackInfo ci){
        class_572<T> humanoidModel = (class_572)(Object) this;
        if(this.field_3399 == PlatformUtil.getDurianCatcherHoldArmPose()){
            ModAnimationUtils.handleCatcherBagHold(humanoidModel,false);
        }else if(this.field_3399 == PlatformUtil.getDurianCatcherSwingArmPose()){
            ModAnimationUtils.handleCatcherBagReady(humanoidModel,false);
        }else if(this.field_3399 == PlatformUtil.getSackShoulderPose()){
            ModAnimationUtils.handleSackShoulderHold(humanoidModel,false);
        }
    }

    //Swing animation code modification

    //Modify x
    @ModifyVariable(method = "method_29353(Lnet/minecraft/class_1309;F)V", at = @At("STORE"),ordinal = 2)
    public <T extends class_1309> float muffins$sackAttackAnimationSetupX(float original, @Local(argsOnly = true)T livingEntity){
        // Ordinal 2 picks the third float local stored in method_29353. For a full sack in the
        // main hand its stored value is negated, so 0.5 becomes -0.5; every other item keeps it.
        class_1799 mainHandItem = livingEntity.method_6047();

        // Both the item match and SackItem.isFull must hold, so an empty sack or any other item
        // leaves the swing unchanged.
        if(mainHandItem.method_31574(ModItems.SACK.get())){
            if(SackItem.isFull(mainHandItem)){
                return -original;
            }
        }

        return original;
    }

    //Modify y
    @ModifyConstant(method = "method_29353(Lnet/minecraft/class_1309;F)V",constant = @Constant(floatValue = 2))
    public <T extends class_1309> float muffins$sackAttackAnimationSetupY(float original, @Local(argsOnly = true)T livingEntity){
        // No ordinal is given, so every float constant 2 in method_29353 passes through here, and
        // with a full sack each becomes -2.
        class_1799 mainHandItem = livingEntity.method_6047();

        if(mainHandItem.method_31574(ModItems.SACK.get())){
            if(SackItem.isFull(mainHandItem)){
                return -original;
            }
        }

        return original;
    }

    //Modify z
    @ModifyExpressionValue(method = "method_29353(Lnet/minecraft/class_1309;F)V", at =@At(value = "INVOKE",ordinal = 5,target = "Lnet/minecraft/class_3532;method_15374(F)F"))
    public <T extends class_1309> float muffins$sackAttackAnimationSetupZ(float original, @Local(argsOnly = true)T livingEntity){
        // Only the sixth call (ordinal 5) to class_3532.method_15374 is wrapped. Its result is
        // negated for a full sack, and earlier and later calls are left alone.
        class_1799 mainHandItem = livingEntity.method_6047();

        if(mainHandItem.method_31574(ModItems.SACK.get())){
            if(SackItem.isFull(mainHandItem)){
                return -original;
            }
        }

        return original;
    }



}
