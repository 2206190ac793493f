/*
 * Reads and assigns field_19315, a set of class_2248, on instances of class_2591.
 */
package net.prideren.thaidelight.mixin.accessor.block;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2591.class)
public interface BlockEntityTypeAccessor {

    @Accessor("field_19315")
    Set<class_2248> getBlocks();

    /**
     * Shares its field name with getBlocks, so the set that getBlocks returns can be replaced as a
     * whole.
     */
    @Accessor("field_19315")
    void setBlocks(Set<class_2248> blocks);
}
