/*
 * Adds a per-instance render type to class_4942 through IModelRenderType and writes it into
 * generated JSON. The setter stores the value and returns the same instance so calls can be
 * chained. The getter returns it unchanged, which is null until it has been set. A hook at the
 * return of method_48524 passes that method's finished JSON object to the inherited
 * injectRenderType.
 */
package net.prideren.thaidelight.mixin.fabric.model;

import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.Map;

import net.prideren.thaidelight.datagen.IModelRenderType;
import net.minecraft.class_2960;
import net.minecraft.class_4942;
import net.minecraft.class_4945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4942.class)
public abstract class ModelTemplateMixin implements IModelRenderType {

    /**
     * Marked Unique so it cannot clash with a field of the target; it stays null for any instance
     * whose setter was never called.
     */
    @Unique
    class_2960 renderType;

    @Override
    @Unique
    public class_4942 muffins_thaidelight$setRenderType(class_2960 renderType){
        this.renderType = renderType;
        return (class_4942) (Object)this;
    }

    @Override
    @Unique
    public class_2960 muffins_thaidelight$getRenderType(){
        return renderType;
    }

    /**
     * Runs at the return point with the method's local JSON object captured, so injectRenderType
     * can add to the object after it is filled and before the caller receives it.
     */
    @Inject(method = "method_48524(Lnet/minecraft/class_2960;Ljava/util/Map;)Lcom/google/gson/JsonObject;",at = @At("RETURN"))
    public void muffins$injectRenderType(class_2960 resourceLocation, Map<class_4945, class_2960> map, CallbackInfoReturnable<JsonObject> cir, @Local JsonObject jsonObject){
        injectRenderType(jsonObject);
    }
}
