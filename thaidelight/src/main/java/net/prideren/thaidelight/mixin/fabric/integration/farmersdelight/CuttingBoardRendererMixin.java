/*
 * Replaces how some items are drawn on the cutting board. The call to renderBlock inside the
 * cutting board renderer's render method is wrapped, and the board's item stack is captured as a
 * local. Coconut and stripped coconut go to ModCuttingBoardRenderer.render, and durian and small
 * durian go to renderDurian; for these the handler returns false, so the original renderBlock call
 * is skipped.
 */
package net.prideren.thaidelight.mixin.fabric.integration.farmersdelight;

import com.llamalad7.mixinextras.injector.v2.WrapWithCondition;
import com.llamalad7.mixinextras.sugar.Local;

import net.prideren.thaidelight.client.renderer.integration.ModCuttingBoardRenderer;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import vectorwing.farmersdelight.client.renderer.CuttingBoardRenderer;

@Mixin(CuttingBoardRenderer.class)
public abstract class CuttingBoardRendererMixin {
    @WrapWithCondition(method = "render(Lvectorwing/farmersdelight/common/block/entity/CuttingBoardBlockEntity;FLnet/minecraft/class_4587;Lnet/minecraft/class_4597;II)V",at = @At(value = "INVOKE",target = "Lvectorwing/farmersdelight/client/renderer/CuttingBoardRenderer;renderBlock(Lnet/minecraft/class_4587;Lnet/minecraft/class_2350;FIF)V"))
    public boolean muffins$render(CuttingBoardRenderer instance, class_4587 matrixStackIn, class_2350 direction, float xOffset, int yIndex, float zOffset, @Local class_1799 boardStack){
        // The custom renderer gets only the pose stack and direction, so xOffset, yIndex and
        // zOffset are ignored for these items; returning false afterwards keeps renderBlock from
        // also transforming the stack.
        if(boardStack.method_31574(ModItems.COCONUT.get()) || boardStack.method_31574(ModItems.STRIPPED_COCONUT.get())){
            ModCuttingBoardRenderer.render(matrixStackIn, direction);
            return false;
        }else if(boardStack.method_31574(ModItems.DURIAN.get()) || boardStack.method_31574(ModItems.SMALL_DURIAN.get())){
            ModCuttingBoardRenderer.renderDurian(matrixStackIn,direction);
            return false;

        }
        // Any other stack, including one that matches none of the four items, returns true, and
        // renderBlock runs with its original arguments.
        return true;
    }
}
