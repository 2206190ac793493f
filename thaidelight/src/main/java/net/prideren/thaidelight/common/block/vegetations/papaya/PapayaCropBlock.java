/*
 * Models the papaya seedling as a crop planted from papaya seeds that grows in stages and turns
 * into a papaya sapling instead of staying a ripe crop. It reuses the standard crop growth logic
 * and swaps in its own age property, seed item, shapes, maximum age and final state. Each bone
 * meal use advances it by exactly one stage.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class PapayaCropBlock extends class_2302 {
    public PapayaCropBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        super.method_9514(state, serverLevel, blockPos, randomSource);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Shapes are looked up by the current age: age 0 is 6 pixels tall and age 1 is 10 pixels
        // tall.
        return SHAPE_BY_AGE[this.method_9829(blockState)];
    }

    @Override
    protected class_2758 method_9824() {
        return AGE;
    }

    @Override
    protected class_1935 method_9832() {
        // Returning papaya seeds makes the seeds the item obtained when picking the crop.
        return ModItems.PAPAYA_SEEDS.get();
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    // Reaching the final age turns the seedling into a papaya sapling
    @Override
    public class_2680 method_9828(int age) {
        // Growing from age 1 to 2 returns the sapling's default state, so the crop block is
        // replaced rather than shown at age 2.
        return age == this.method_9827() ? ModBlocks.PAPAYA_SAPLING.get().method_9564() : super.method_9828(age);
    }

    @Override
    protected int method_9831(class_1937 level) {
        // One stage per bone meal: from age 0 it takes two uses to become a sapling.
        return 1;
    }

    public static final int MAX_AGE = 2;
    public static final class_2758 AGE = class_2741.field_12521;
    private static final class_265[] SHAPE_BY_AGE = new class_265[]{class_2248.method_9541(5.0,0.0,5.0,11.0,6.0,11.0), class_2248.method_9541(5.0,0.0,5.0,11.0,10.0,11.0)};
}
