/*
 * Exposes the field_6185 field of class_1308 through the generated getter getTargetSelector; no
 * setter is declared.
 */
package net.prideren.thaidelight.mixin.accessor;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface MobAccessor {
    @Accessor("field_6185")
    class_1355 getTargetSelector();
}
