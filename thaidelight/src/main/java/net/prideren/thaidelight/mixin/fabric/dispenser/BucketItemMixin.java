/*
 * Lets a bucket whose fluid field is class_3612.field_15910 be emptied into a COCONUT_CAULDRON at
 * level 3, which then becomes a COCONUT_MILK_CAULDRON at level 3. Two hooks in method_7731 work
 * together. The first makes the method_26215 check pass for that cauldron, so control reaches the
 * block-placing call. The second sits just before each method_8652 call, swaps the block itself
 * and sets true as the return value, which cancels the rest of the method. Both hooks repeat the
 * same three-part condition, so a change to one must be mirrored in the other.
 */
package net.prideren.thaidelight.mixin.fabric.dispenser;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.block.cauldron.CoconutCauldron;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1657;
import net.minecraft.class_1755;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3965;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1755.class)
public abstract class BucketItemMixin{

    /**
     * The bucket's shadowed fluid, compared by identity in both hooks.
     */
    @Shadow @Final private class_3611 field_7905;

    /**
     * For a field_15910 bucket, a COCONUT_CAULDRON at level 3 counts as a true result of
     * method_26215, so method_7731 carries on down that path.
     */
    @ModifyExpressionValue(method = "method_7731",at = @At(value = "INVOKE",target = "Lnet/minecraft/class_2680;method_26215()Z"))
    public boolean muffins$AddCoconutCauldron(boolean original,@Local class_2680 blockState){
        // && binds tighter than ||, so this reads original || (field_15910 && cauldron && level == 3),
        // the same case that the swap below handles.
        return original || this.field_7905 == class_3612.field_15910 && blockState.method_27852(ModBlocks.COCONUT_CAULDRON.get()) && blockState.method_11654(CoconutCauldron.field_27206) == 3;
    }

    @Inject(
            method = "method_7731",
            at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1937;method_8652(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Z"),
            cancellable = true
    )
    public void muffins$fillCoconutCauldron(class_1657 user, class_1937 world, class_2338 pos, class_3965 hitResult, CallbackInfoReturnable<Boolean> cir){
        // Re-reads the state at pos. If this check ever disagrees with the first hook, method_7731
        // would reach its own method_8652 call for the cauldron and the swap would not happen.
        class_2680 blockState = world.method_8320(pos);
        if(this.field_7905 == class_3612.field_15910 && blockState.method_27852(ModBlocks.COCONUT_CAULDRON.get()) && blockState.method_11654(CoconutCauldron.field_27206) == 3){
            world.method_8652(pos,ModBlocks.COCONUT_MILK_CAULDRON.get().method_9564().method_11657(CoconutCauldron.field_27206,3),3);
            cir.setReturnValue(true);
        }
    }
}
