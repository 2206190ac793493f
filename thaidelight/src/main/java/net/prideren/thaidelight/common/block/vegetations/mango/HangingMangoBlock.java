/*
 * Mango that hangs under leaves, ages 0 to 2 and either breaks or falls depending on ripeness. It
 * ripens by bone meal or, with mango leaves directly above, by a one-in-seven random tick. A ripe
 * mango can be picked by hand, knocked loose by an impact projectile, or falls once the block
 * above no longer holds it; unripe ones just break. While falling, the FallableExtension methods
 * decide where it may land and turn it into a stackable mango block, adding to an existing stack
 * of fewer than 3. The water state is kept in WATERLOGGED and kept ticking on neighbour updates.
 */
package net.prideren.thaidelight.common.block.vegetations.mango;

import net.prideren.thaidelight.common.block.FallableExtension;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3483;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5431;
import net.minecraft.class_5712;
import net.minecraft.class_5819;

public class HangingMangoBlock extends class_2346 implements class_3737, class_2256, FallableExtension {

    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2758 AGE = class_2741.field_12556;
    /**
     * Random horizontal facing set when the fruit is grown, carried over to the stackable block it
     * lands as.
     */
    public static final class_2753 FACING = class_2741.field_12481;

    protected static final class_265[] SHAPES = new class_265[]{
            class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 6.0, 10.0),
            class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 8.0, 11.0),
            class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 8.0, 11.0)};

    /**
     * Indexed directly by age: age 0 is 4 wide from height 9 to 15, ages 1 and 2 are 6 wide from
     * height 6 to 14, so all hang near the top of the block.
     */
    protected static final class_265[] HANGING_SHAPES = new class_265[]{
            class_2248.method_9541(6.0, 9.0, 6.0, 10.0, 15.0, 10.0),
            class_2248.method_9541(5.0, 6.0, 5.0, 11.0, 14.0, 11.0),
            class_2248.method_9541(5.0, 6.0, 5.0, 11.0, 14.0, 11.0)};

    public HangingMangoBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state is dry, age 0, facing north.
        method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED,false).method_11657(AGE,0).method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // Supported when the block above is in the leaves tag, or its bottom face can hold
        // something at its centre.
        return levelReader.method_8320(blockPos.method_10084()).method_26164(class_3481.field_15503) || levelReader.method_8320(blockPos.method_10084()).method_30368(levelReader,blockPos.method_10084(),class_2350.field_11033, class_5431.field_25823);
    }

    @Override
    public class_1799 method_9574(class_1922 blockGetter, class_2338 blockPos, class_2680 blockState) {
        return new class_1799(ModItems.MANGO.get());
    }

    @Override
    public class_1792 method_8389() {
        return ModItems.MANGO.get();
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED).method_11667(AGE).method_11667(FACING);
    }

    @Override
    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {

        // Unripe mangoes break when unsupported; ripe ones are left to fall.
        if(!blockState.method_26184(levelAccessor,blockPos) && blockState.method_11654(AGE) < 2){
            return class_2246.field_10124.method_9564();
        }

        // A waterlogged fruit schedules a water tick so the water keeps flowing.
        if(blockState.method_11654(WATERLOGGED)){
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }
        // Ripe, unsupported fruit reaches this point; the parent schedules a block tick, and the
        // scheduled-tick method then lets it fall.
        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    @Override
    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        if(!level.field_9236){
            // Hand-picking needs ripe fruit and mango leaves exactly above; other supporting
            // blocks do not count.
            if(blockState.method_11654(AGE)>=2 && level.method_8320(blockPos.method_10084()).method_27852(ModBlocks.MANGO_LEAVES.get())){
                harvest((class_3218) level,blockPos,blockState,player);
                return class_1269.field_5812;
            }
        }else{
            return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
        }
        // Server-side clicks on unripe fruit, or fruit not under mango leaves, fall through to the
        // parent.
        return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
    }

    /**
     * Plays the pick sound, resets the fruit to age 0 in place, drops one mango and emits a game
     * event with the reset state.
     */
    private void harvest(class_3218 serverLevel, class_2338 blockPos, class_2680 blockState, class_1297 entity){
        serverLevel.method_45447(null,blockPos, class_3417.field_17617 , class_3419.field_15245);
        class_2680 afterHarvest = blockState.method_11657(AGE,0);
        serverLevel.method_8652(blockPos,afterHarvest,2);
        method_9577(serverLevel, blockPos, new class_1799(ModItems.MANGO.get()));

        serverLevel.method_43276(class_5712.field_28733,blockPos, class_5712.class_7397.method_43286(entity, afterHarvest));
    }

    @Override
    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED)? class_3612.field_15910.method_15729(false):super.method_9545(blockState);
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {

        // Age 0 to 2 matches the three shapes.
        int age = blockState.method_11654(AGE);

        return HANGING_SHAPES[age];
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is accepted only below age 2.
        return (blockState.method_11654(AGE))<2;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return (blockState.method_11654(AGE))<2;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        if (blockState.method_11654(AGE) < 2) {
            // Cycling wraps from the highest age back to 0, so the guard keeps ripe fruit from
            // resetting.
            serverLevel.method_8652(blockPos, blockState.method_28493(AGE), 2);
        }
    }

    @Override
    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Ripening needs mango leaves directly above, not just any support.
        if(blockState.method_11654(AGE) < 2 && randomSource.method_43048(7) == 0 && serverLevel.method_8320(blockPos.method_10084()).method_27852(ModBlocks.MANGO_LEAVES.get())){
            serverLevel.method_8652(blockPos, blockState.method_28493(AGE), 2);
        }
    }

    // No falling-dust particles.
    @Override
    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
    }

    @Override
    public void method_9588(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Falls only when ripe, inside the world's height range, and the block above is air, fire,
        // liquid or replaceable, meaning its support is gone.
        if(shouldFall(serverLevel.method_8320(blockPos.method_10084())) && blockPos.method_10264()>=serverLevel.method_31607() && blockState.method_11654(AGE)==2) {
            class_1540 fallingBlockEntity = class_1540.method_40005(serverLevel,blockPos, blockState);
            this.method_10132(fallingBlockEntity);
        }
    }

    @Override
    public void method_19286(class_1937 level, class_2680 blockState, class_3965 blockHitResult, class_1676 projectile) {
        class_2338 blockPos = blockHitResult.method_17777();
        // Server only; the projectile must be allowed to modify the block and be of a type in the
        // impact-projectiles tag.
        if(!level.field_9236 && projectile.method_36971(level,blockPos) && projectile.method_5864().method_20210(class_3483.field_22415)){
            class_2680 soilBlockState = level.method_8320(blockPos.method_10074());
            // Needs air directly below, so the knocked fruit has room to fall.
            if(soilBlockState.method_26215() && blockState.method_11654(AGE)==2){
                class_1540 fallingBlockEntity = class_1540.method_40005(level,blockPos,blockState);
                this.method_10132(fallingBlockEntity);
                // The ripe copy falls while the block is reset to an age-0 fruit in place, so one
                // ripe mango at age 2 yields a falling fruit and a fresh unripe one.
                level.method_8652(blockPos,blockState.method_11657(AGE,0),2);
            }
        }
    }


    private static boolean shouldFall(class_2680 blockState) {
        // True for air, fire, liquid or replaceable blocks.
        return blockState.method_26215() ||
                blockState.method_26164(class_3481.field_21952) ||
                blockState.method_51176() || blockState.method_45474();
    }

    @Override
    public boolean checkFallenOnBlock(class_1937 level, class_2680 fallingBlock, class_2680 fallenOnBlock, class_2338 blockPos) {
        // A stackable mango block with fewer than 3 stacks accepts the fruit, so a stack of 2
        // grows to 3 and a stack of 3 is refused; otherwise landing needs air with a full solid
        // top face below it.
        if(fallenOnBlock.method_27852(ModBlocks.STACKABLE_MANGO_BLOCK.get()) && fallenOnBlock.method_11654(StackableMangoBlock.STACKS)<3){
            return true;
        }else {
            return  level.method_8320(blockPos.method_10074()).method_26206(level,blockPos.method_10074(), class_2350.field_11036) && fallenOnBlock.method_27852(class_2246.field_10124);
        }
    }

    @Override
    public boolean onLandOnBlock(class_1937 level, class_2680 fallingBlock, class_2680 fallenOnBlock, class_2338 blockPos) {
        // Landing on anything but a stackable mango block creates one with a single stack and the
        // fruit's facing; landing on one cycles its stack count up by one.
        if (!fallenOnBlock.method_27852(ModBlocks.STACKABLE_MANGO_BLOCK.get())) {
            class_2680 blockState = ModBlocks.STACKABLE_MANGO_BLOCK.get().method_9564();
            level.method_8652(blockPos,blockState.method_11657(StackableMangoBlock.FACING,fallingBlock.method_11654(FACING)).method_11657(StackableMangoBlock.STACKS,1),2);
            return true;
        }else{
            level.method_8652(blockPos,fallenOnBlock.method_28493(StackableMangoBlock.STACKS),2);
            return true;
        }
    }
}
