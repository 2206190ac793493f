/*
 * Pepper crop that grows through ages 0 to 2, grows slower from bonemeal, and can be right-clicked
 * when ripe to harvest it without breaking it. A ripe use rolls the pepper harvest loot table on
 * the server and drops each stack as an item entity. It then plays a sound and resets the age to 0
 * so the plant regrows. An unripe use falls through to the normal crop behaviour. The outline
 * shape gets taller with age and is picked from a three-entry table.
 */
package net.prideren.thaidelight.common.block.vegetations.pepper;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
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
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_8567;

public class PepperCropBlock extends class_2302 {
    /**
     * The age property that method_9824 returns and method_9515 registers; the crop treats 2, from
     * method_9827, as ripe.
     */
    public static final class_2758 AGE = class_2741.field_12556;
    /**
     * Outline boxes in block pixels, indexed by age: full-width boxes that are 6, 8 and 10 pixels
     * tall.
     */
    private static final class_265[] SHAPE_BY_AGE = new class_265[]{
            class_2248.method_9541(0.0D,0.0D,0.0D,16.0D,6.0D,16.0D),
            class_2248.method_9541(0.0D,0.0D,0.0D,16.0D,8.0D,16.0D),
            class_2248.method_9541(0.0D,0.0D,0.0D,16.0D,10.0D,16.0D)
    };
    public PepperCropBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        if (blockState.method_11654(AGE) >= this.method_9827()) {
            // Drops, sound and reset run only on the server, but both sides return success so the
            // client does not fall through to the unripe path.
            if(!level.field_9236){
                this.drop(ModLootTables.PEPPER_HARVEST,(class_3218) level,player.method_5998(interactionHand),blockState,blockPos);
                level.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
                // Flag 2 sends the new state to clients without a neighbour update; setting age 0
                // leaves the plant in place to regrow.
                level.method_8652(blockPos,blockState.method_11657(this.method_9824(),0),2);
            }

            return class_1269.field_5812;
        }

        return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    private void drop(class_2960 resourceLocation, class_3218 serverLevel, class_1799 itemStack,class_2680 blockState, class_2338 blockPos){
        class_52 lootTable = serverLevel.method_8503().method_3857().getLootTable(resourceLocation);
        // The loot context carries the crop state, the block centre as origin and the held stack
        // as tool, so the table can depend on any of them.
        class_8567 params = new class_8567.class_8568(serverLevel).method_51874(class_181.field_1224,blockState).method_51874(class_181.field_24424,blockPos.method_46558()).method_51874(class_181.field_1229,itemStack)
                .method_51875(class_173.field_1172);
        List<class_1799> drops = lootTable.method_51878(params);
        for(class_1799 dropStack:drops){
            // Stacks spawn at the block's minimum corner coordinates, not at the centre used as
            // the loot origin, and get the default pickup delay.
            class_1542 itemEntity = new class_1542(serverLevel,blockPos.method_10263(),blockPos.method_10264(),blockPos.method_10260(),dropStack);
            itemEntity.method_6988();
            serverLevel.method_8649(itemEntity);
        }
    }

    @Override
    protected class_1935 method_9832() {
        return  ModItems.PEPPER_SEED.get();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(AGE);
    }

    @Override
    protected class_2758 method_9824() {
        return AGE;
    }

    @Override
    public int method_9827() {
        return 2;
    }

    @Override
    protected int method_9831(class_1937 level) {
        // Integer division shrinks the base bonemeal growth: a base of 5 gives 1 stage and
        // anything below 3 gives 0.
        return super.method_9831(level) / 3 ;
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Checks run from the highest age down, so any age of 2 or more maps to the tallest shape
        // and nothing indexes past the table.
        if(blockState.method_11654(this.method_9824())>=2){
            return SHAPE_BY_AGE[2];
        }

        if(blockState.method_11654(this.method_9824())>=1){
            return SHAPE_BY_AGE[1];
        }

        return SHAPE_BY_AGE[0];
    }
}
