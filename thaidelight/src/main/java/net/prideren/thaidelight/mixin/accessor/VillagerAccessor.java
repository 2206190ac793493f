/*
 * Reads and replaces two static fields of class_1646: a map from class_1792 to Integer, and a set
 * of class_1792.
 */
package net.prideren.thaidelight.mixin.accessor;

import java.util.Map;
import java.util.Set;

import net.minecraft.class_1646;
import net.minecraft.class_1792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1646.class)
public interface VillagerAccessor {
    /**
     * Mixin replaces these static bodies when it applies the accessor, so the AssertionError is
     * thrown only if the mixin was not applied.
     */
    @Mutable
    @Accessor("field_18526")
    static Map<class_1792 , Integer> getFoodPoints(){
        throw new AssertionError();
    }

    @Mutable
    @Accessor("field_18526")
    static void setFoodPoints(Map<class_1792,Integer> foodPoints){
        throw new AssertionError();
    }


    @Mutable
    @Accessor("field_18527")
    static Set<class_1792> getWantedItems(){
        throw new AssertionError();
    }

    @Mutable
    @Accessor("field_18527")
    static void setWantedItems(Set<class_1792> wantedItems){
        throw new AssertionError();
    }
}
