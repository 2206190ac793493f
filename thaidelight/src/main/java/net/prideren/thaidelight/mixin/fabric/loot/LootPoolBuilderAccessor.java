/*
 * Gives read and write access to the field_960 list on class_55.class_56. Both methods target the
 * same field, so a list passed to setEntry is the one getEntries returns afterwards.
 */
package net.prideren.thaidelight.mixin.fabric.loot;

import java.util.List;

import net.minecraft.class_55;
import net.minecraft.class_79;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_55.class_56.class)
public interface LootPoolBuilderAccessor {
    @Accessor(value = "field_960")
    List<class_79> getEntries();

    @Accessor(value = "field_960")
    void setEntry(List<class_79> entries);
}
