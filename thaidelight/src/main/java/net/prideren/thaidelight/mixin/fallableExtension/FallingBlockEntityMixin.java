package net.prideren.thaidelight.mixin.fallableExtension;

import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.common.block.FallableExtension;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets a falling block whose block is a FallableExtension decide how it lands.
 */
@Mixin(class_1540.class)
public abstract class FallingBlockEntityMixin extends class_1297 {
    @Shadow
    private class_2680 field_7188;

    public FallingBlockEntityMixin(class_1299<?> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Runs on the server when the block has come to rest, before the host places or drops it. When
     * the block accepts the spot and lands there itself, the entity goes with nothing placed or
     * dropped.
     */
    @Inject(method = "method_5773", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8320(Lnet/minecraft/class_2338;)Lnet/minecraft/class_2680;"), cancellable = true)
    public void muffins$landOnBlock(CallbackInfo ci, @Local class_2338 blockPos) {
        class_1937 level = this.method_37908();
        class_2680 fallenOnBlock = level.method_8320(blockPos);
        if (field_7188.method_26204() instanceof FallableExtension fallable && fallable.checkFallenOnBlock(level, field_7188, fallenOnBlock, blockPos) && fallable.onLandOnBlock(level, field_7188, fallenOnBlock, blockPos)) {
            this.method_31472();
            ci.cancel();
        }
    }
}
