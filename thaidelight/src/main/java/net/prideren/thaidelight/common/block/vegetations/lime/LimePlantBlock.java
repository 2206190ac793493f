/*
 * Lime bush two blocks tall whose AGE (0 to MAX_AGE) is kept on both halves, with grow always
 * working from the lower half and rewriting the upper half to match. Random ticks and bone meal
 * both find the lower half and call grow. A server-side right-click rolls a shears loot table from
 * age 1 and a harvest table at age 2, and drop then resets both halves to age 0. Walking through
 * the bush slows most living entities, and those with an empty leg slot take 1.0 damage while
 * moving.
 */
package net.prideren.thaidelight.common.block.vegetations.lime;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8567;

public class LimePlantBlock extends class_2320 implements class_2256 {
    /**
     * Growth stage shared by both halves; grow only writes currentAge + 1 while age is below
     * MAX_AGE, so MAX_AGE must not exceed this property's top value.
     */
    public static final class_2758 AGE = class_2741.field_12556;
    private static final int MAX_AGE = 2;

    public LimePlantBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // AGE is added next to the half property that the parent registers, so each half stores
        // its own copy of the age.
        builder.method_11667(AGE);
        super.method_9515(builder);
    }


    @Override
    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState) {
        // Pick-block gives the sapling item, since the bush itself has no separate item.
        return new class_1799(ModItems.LIME_SAPLING.get());
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        if(!level.field_9236){

            // Loot origin and state resets are anchored on the lower half: clicking the upper half
            // of a bush rooted at y=64 uses y=64, not y=65.
            class_2338 below = isLower(blockState) ? blockPos : blockPos.method_10074();

            class_1799 handStack = player.method_5998(interactionHand);
            // Stays PASS unless a loot table is rolled, so a click on a young bush does not
            // consume the interaction.
            class_1269 result = class_1269.field_5814;

            // Shears roll LIME_SHEARS from age 1, independent of the harvest check below;
            // blockState is the state from before the click, so at age 2 with shears both tables
            // roll in one click even though the first drop already reset the world.
            if(handStack.method_31573(PlatformUtil.shearTag()) && blockState.method_11654(AGE)>=1){
                drop(ModLootTables.LIME_SHEARS,(class_3218) level,player,handStack,blockState,below);
                result = class_1269.field_5812;
            }

            if(blockState.method_11654(AGE)>=2){
                drop(ModLootTables.LIME_HARVEST,(class_3218) level,player,handStack,blockState,below);
                result = class_1269.field_5812;
            }

            return result;

        }else{
            // On the client the parent's handling is used; loot and state changes happen only on
            // the server.
            return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
        }
    }

    /**
     * Rolls a loot table with the clicked state, the centre of the lower half as origin and the
     * held stack as tool, spawns every resulting stack, then resets the bush to age 0; the cast to
     * a server level is required because loot tables come from the server.
     */
    private void drop(class_2960 resourceLocation, class_3218 serverLevel, class_1657 player, class_1799 itemStack , class_2680 blockState , class_2338 blockPos){
        class_52 lootTable =serverLevel.method_8503().method_3857().getLootTable(resourceLocation);
        class_8567 lootParams = new class_8567.class_8568(serverLevel).method_51874(class_181.field_1224, blockState).method_51874(class_181.field_24424, blockPos.method_46558()).method_51874(class_181.field_1229, itemStack).method_51875(class_173.field_1172);
        List<class_1799> drops = lootTable.method_51878(lootParams);

        for (class_1799 dropStack : drops){
            class_1542 itemEntity = new class_1542(serverLevel,blockPos.method_10263(),blockPos.method_10264(),blockPos.method_10260(),dropStack);
            // Default pickup delay so the spawned items are not collected in the same tick.
            itemEntity.method_6988();
            serverLevel.method_8649(itemEntity);
        }

        serverLevel.method_45447(null,blockPos, class_3417.field_17617 , class_3419.field_15245);
        // Lower half is written first with flag 2 (clients notified, no neighbour updates); the
        // upper half then gets flag 3 so neighbours update only once both halves hold age 0.
        serverLevel.method_8652(blockPos,blockState.method_11657(AGE,0).method_11657(field_10929,class_2756.field_12607),2);
        serverLevel.method_8652(blockPos.method_10084(),method_37458(serverLevel,blockPos,blockState.method_11657(AGE,0).method_11657(field_10929,class_2756.field_12609)),3);

        // Game event tagged with the player, so listeners in the world register the change.
        serverLevel.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(player, blockState));
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Upper half uses a full-width shape only 8 of 16 pixels tall; the lower half keeps the
        // parent's shape.
        return blockState.method_11654(field_10929) == class_2756.field_12609 ? class_2248.method_9541(0.0,0.0,0.0,16.0,8.0,16.0) : super.method_9530(blockState, blockGetter, blockPos, collisionContext);
    }


    @Override
    public boolean method_9616(class_2680 blockState, class_1750 blockPlaceContext) {
        // Placing a block into either half never replaces the bush.
        return false;
    }

    @Override
    public void method_9567(class_1937 level, class_2338 blockPos, class_2680 blockState, class_1309 livingEntity, class_1799 itemStack) {
        super.method_9567(level, blockPos, blockState, livingEntity, itemStack);
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // canGrow is checked on the ticked half's own age and light, then the lower half is
        // located, because only it may be passed to grow.
        if(canGrow(serverLevel,blockState,blockPos)){
            class_2338 soilPos = blockPos;
            class_2680 soilState = blockState;
            if(!isLower(soilState)){
                soilPos = blockPos.method_10074();
                soilState = serverLevel.method_8320(blockPos.method_10074());
            }

            // One in five chance per random tick, plus light of at least 9 at the block above the
            // ticked half; grow then rechecks age and light at the lower half.
            if(isLower(soilState) && randomSource.method_43048(5)==0 && serverLevel.method_22335(blockPos.method_10084(),0)>=9){
                grow(serverLevel,soilState,soilPos);
            }

        }
    }

    @Override
    public void method_9548(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1297 entity) {
        // Foxes and bees are exempt; every other living entity is slowed to 0.8 horizontally and
        // 0.75 vertically.
        if(entity instanceof class_1309 livingEntity){

            if(entity.method_5864()!= class_1299.field_17943 && entity.method_5864() != class_1299.field_20346){
                entity.method_5844(blockState, new class_243(0.800000011920929, 0.75F, 0.800000011920929));
                // Damage is server-only, needs an empty leg slot and horizontal movement since the
                // old position of at least 0.003 on x or z: a move of 0.002 on x and 0.001 on z
                // deals nothing.
                if(!level.field_9236 && livingEntity.method_6118(class_1304.field_6174).method_7960()){
                    if (entity.field_6038 != entity.method_23317() || entity.field_5989 != entity.method_23321()) {
                        double dx = Math.abs(entity.method_23317() - entity.field_6038);
                        double dz = Math.abs(entity.method_23321() - entity.field_5989);
                        if (dx >= 0.003F || dz >= 0.003F) {
                            entity.method_5643(level.method_48963().method_48835(), 1.0F);
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is accepted only below MAX_AGE; once accepted it always proceeds.
        return blockState.method_11654(AGE)<MAX_AGE;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Bone meal on the upper half grows the lower half below it; if the block below is not a
        // lower lime half, nothing happens.
        if(isLower(blockState)){
            grow(serverLevel,blockState,blockPos);
        }else{
            class_2680 soilState = serverLevel.method_8320(blockPos.method_10074());
            if(isLower(soilState)){
                grow(serverLevel,soilState,blockPos.method_10074());
            }
        }
    }

    public boolean canGrow(class_4538 levelReader,class_2680 blockState,class_2338 blockPos){
        // Age check plus light; used both as a gate in the random tick and as the final check
        // inside grow.
        return blockState.method_11654(AGE)<MAX_AGE && sufficientLight(levelReader,blockPos);
    }

    private static boolean sufficientLight(class_4538 levelReader, class_2338 blockPos) {
        // Light level with no sky darkening subtracted, so night time does not reduce it.
        return levelReader.method_22335(blockPos, 0) >= 9;
    }

    /**
     * Callers must pass the lower half's state and position; the upper half is then written one
     * block up.
     */
    public void grow(class_3218 serverLevel, class_2680 blockState, class_2338 blockPos) {
        int currentAge = blockState.method_11654(AGE);
        if (this.canGrow(serverLevel, blockState, blockPos)) {
            // Example: a lower half at age 1 becomes age 2, and the upper half is rebuilt from the
            // default state with age 2 and UPPER half, passing through the parent's helper that
            // copies water from the lower position.
            serverLevel.method_8652(blockPos, blockState.method_11657(AGE, currentAge + 1), 2);
            serverLevel.method_8652(blockPos.method_10084(),method_37458(serverLevel,blockPos,this.method_9564().method_11657(AGE,currentAge+1).method_11657(field_10929, class_2756.field_12609)),3);
        }
    }

    private static boolean isLower(class_2680 blockState){
        // Also requires the block to be the lime plant, so a lower half of another tall plant
        // below the upper half is never treated as the root.
        return blockState.method_11654(field_10929) == class_2756.field_12607 && blockState.method_27852(ModBlocks.LIME_PLANT.get());
    }


}
