/*
 * Lets a SACK catch a falling block inside class_1540.method_5773. The hook reads the block at the
 * landing position and checks two things: the falling state carries the SACK_CATCHABLE tag, and
 * the block is a SACK whose FILLED property is false. When both hold, it inserts the falling
 * block's item into the sack. On a successful insert it clears field_7193 and plays the catch
 * effect. The hook never cancels, so method_31472 still runs afterwards.
 */
package net.prideren.thaidelight.mixin.fabric.fallingBlock;

import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.block.SackBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Extends class_1297 so that inherited methods such as method_37908 can be called on this.
 */
@Mixin(class_1540.class)
public abstract class FallingBlockEntityMixin extends class_1297 {
    @Shadow
    private class_2680 field_7188;

    @Shadow
    public boolean field_7193;

    public FallingBlockEntityMixin(class_1299<?> entityType, class_1937 level) {
        super( entityType, level);
    }

    /**
     * Ordinal 3 ties the hook to the fourth method_31472 call in method_5773. A different call
     * order there moves the hook or breaks it.
     */
    @Inject(
            method = "method_5773",
            at = @At(value = "INVOKE",target = "Lnet/minecraft/class_1540;method_31472()V",ordinal = 3)
    )
    public void muffins$checkLandOnBlock(CallbackInfo ci, @Local class_2248 block, @Local class_2338 blockPos){
        class_2680 landedOnState = this.method_37908().method_8320(blockPos); //Check fallen block
        if(field_7188.method_26164(ModTags.SACK_CATCHABLE) && landedOnState.method_27852(ModBlocks.SACK.get()) && !landedOnState.method_11654(SackBlock.FILLED)) {
            SackBlock sackBlock = (SackBlock) landedOnState.method_26204();
            if(sackBlock.insertFallingBlock(field_7188.method_26204().method_8389(),this.method_37908(),blockPos)){
                // Reached only when insertFallingBlock returns true. A failed insert leaves
                // field_7193 untouched and plays no effect.
                this.field_7193 = false;
                sackBlock.playCatchFallingBlockEffect(this.method_37908(),blockPos);
            }
        }
    }
}
