/*
 * A sapling that hands its growth to a new CoconutTreeGrower and uses box shapes reaching 1/16
 * below its own cell.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.thaidelight.common.world.trees.CoconutTreeGrower;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class CoconutSaplingBlock extends class_2473 {
    public CoconutSaplingBlock( class_4970.class_2251 properties) {
        super(new CoconutTreeGrower(), properties);
    }

    @Override
    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Collision covers x and z from 3 to 13 and y from -1 to 4, in sixteenths: a 10/16-wide
        // stub, 5/16 tall, dipping into the block below.
        return class_2248.method_9541(3, -1, 3, 13, 4, 13);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Same footprint as the collision box, but it rises to the full height of the cell (y -1
        // to 16).
        return class_2248.method_9541(3, -1, 3, 13, 16, 13);
    }
}
