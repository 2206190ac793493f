/*
 * Defines the placed durian block, a class_2346 subclass with a 14 by 14 full-height shape that
 * supplies its own falling-entity settings and damage source. HangingDurianBlock.harvest spawns
 * falling entities from this block's default state.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.NotNull;

public class DurianBlock extends class_2346 {
    private static final class_265 BOX;
    public DurianBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        return BOX;
    }

    /**
     * The empty body means the parent's version does nothing for this block.
     */
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
    }

    /**
     * Durians dropped by HangingDurianBlock.harvest are configured by that class's own override,
     * which uses 0.5, not by this one.
     */
    protected void method_10132(class_1540 fallingBlockEntity) {
        fallingBlockEntity.method_6965(1.5F, 8);
    }

    @NotNull
    public class_1282 method_32898(class_1297 entity) {
        return entity.method_48923().method_48826();
    }

    static {
        BOX = class_2248.method_9541(1.0, 0.0, 1.0, 15.0, 16.0, 15.0);
    }
}
