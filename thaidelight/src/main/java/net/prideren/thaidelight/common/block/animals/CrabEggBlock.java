/*
 * A block whose one state is whether it is waterlogged, dry by default; a waterlogged egg reports
 * still water as its fluid, so it shows and acts as a water source.
 */
package net.prideren.thaidelight.common.block.animals;

import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

/**
 * The egg a flower crab lays; it holds water when laid in water. It does not hatch.
 */
public class CrabEggBlock extends class_2248 implements class_3737 {
    /**
     * Vanilla's shared waterlogged property, which class_3737's bucket filling and draining read.
     */
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    public CrabEggBlock(class_4970.class_2251 properties) {
        super(properties);
        // method_9515 runs inside the super constructor, so WATERLOGGED already exists when this
        // default state is set.
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }
}
