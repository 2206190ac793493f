/*
 * Gives static read and write access to the field_25735 map of class_5411, which pairs each
 * class_5421 key with two strings. Mixin replaces the AssertionError bodies when the accessor is
 * applied. Mutable lets the setter assign the field even if it is final, so a different map can be
 * installed.
 */
package net.prideren.thaidelight.mixin.fabric.recipeBookType;

import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.class_5411;
import net.minecraft.class_5421;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_5411.class)
public interface RecipeBookSettingsAccessor {

    @Accessor(value = "field_25735")
    @Mutable
    static Map<class_5421, Pair<String, String>> getTagField(){
        throw new AssertionError();
    }

    @Accessor(value = "field_25735")
    @Mutable
    static void setTagFields(Map<class_5421, Pair<String, String>> map){
        throw new AssertionError();
    }

}
