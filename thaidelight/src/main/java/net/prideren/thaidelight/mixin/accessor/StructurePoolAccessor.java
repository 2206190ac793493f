/*
 * Gives read access to two fields of class_3785 and write access to field_16864, which holds pairs
 * of a class_3784 and an Integer.
 */
package net.prideren.thaidelight.mixin.accessor;

import com.mojang.datafixers.util.Pair;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.class_3784;
import net.minecraft.class_3785;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_3785.class)
public interface StructurePoolAccessor {

    @Accessor("field_16680")
    ObjectArrayList<class_3784> getTemplates();

    @Accessor("field_16864")
    List<Pair<class_3784, Integer>> getRawTemplates();

    @Mutable
    @Accessor("field_16864")
    void setRawTemplates(List<Pair<class_3784, Integer>> templates);
}
