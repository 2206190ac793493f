/*
 * Lets other code add blocks to the supported-block set field_19315 of a class_2591 after
 * construction, through the BlockEntityTypeAdder interface. The constructor hook runs first and
 * swaps the set for a HashSet. addSupportBlock then adds to that mutable copy.
 */
package net.prideren.thaidelight.mixin.blockEntityType;

import com.mojang.datafixers.types.Type;

import java.util.HashSet;
import java.util.Set;

import net.prideren.thaidelight.util.BlockEntityTypeAdder;
import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2591.class)
public abstract class BlockEntityTypeMixin  implements BlockEntityTypeAdder {

    @Shadow @Mutable @Final private Set<class_2248> field_19315;

    /**
     * Runs at TAIL, after the constructor has assigned field_19315. A set that is already a
     * HashSet is kept as is, so no second copy is made.
     */
    @Inject(method = "<init>(Lnet/minecraft/class_2591$class_5559;Ljava/util/Set;Lcom/mojang/datafixers/types/Type;)V", at = @At("TAIL"))
    public void muffins$init(class_2591.class_5559<?> blockEntitySupplier, Set<class_2248> supportBlocks, Type<?> type, CallbackInfo ci) {
        // Replace a possibly immutable set so blocks can be added later
        if (!(this.field_19315 instanceof HashSet)) {
            this.field_19315 = new HashSet<>(this.field_19315);
        }
    }

    /**
     * Callers reach this by casting a class_2591 to BlockEntityTypeAdder. It depends on the
     * constructor hook having replaced the set. Adding a block that is already present leaves the
     * set unchanged.
     */
    @Override
    public void addSupportBlock(class_2248 block) {
        this.field_19315.add(block);
    }
}
