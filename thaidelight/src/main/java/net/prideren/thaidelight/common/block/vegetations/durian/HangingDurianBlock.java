/*
 * Models a durian hanging beneath leaves in two ages: at AGE 0 it is young, needs support and can
 * grow, and at AGE 1 it is ripe and stays put even without support. A young durian ripens on a
 * one-in-seven random tick while DURIAN_LEAVES are above, or at once through the class_2256 hooks.
 * A ripe durian is brought down by a player's use, by a projectile whose type is in tag
 * field_22415, or by a method_9588 tick where the block above passes shouldFall. Each of these
 * routes calls harvest, which spawns a falling DURIAN_BLOCK and, if leaves are above, puts a
 * hanging DURIAN_FLOWER back in its place, so the cycle continues through DurianFlowerBlock.
 */
package net.prideren.thaidelight.common.block.vegetations.durian;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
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
import net.minecraft.class_2758;
import net.minecraft.class_2769;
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

import org.jetbrains.annotations.Nullable;

public class HangingDurianBlock extends class_2346 implements class_3737, class_2256 {
    public static final class_2746 WATERLOGGED;
    public static final class_2758 AGE;
    /**
     * Indexed by AGE in method_9530; it has two entries, matching the ages 0 and 1 that this code
     * sets.
     */
    protected static final class_265[] HANGING_SHAPES;

    public HangingDurianBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.field_10647.method_11664().method_11657(WATERLOGGED, false).method_11657(AGE, 0));
    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // Support means the block above has a field_11033 face that counts as sturdy under support
        // type class_5431.field_25823.
        return levelReader.method_8320(blockPos.method_10084()).method_30368(levelReader, blockPos.method_10084(), class_2350.field_11033, class_5431.field_25823);
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        // Only a young durian is removed when support fails; a ripe one goes on to the water tick
        // and the parent update, so it can outlast its leaves.
        if (!blockState.method_26184(levelAccessor, blockPos) && blockState.method_11654(AGE) < 1) {
            return class_2246.field_10124.method_9564();
        } else {
            if (blockState.method_11654(WATERLOGGED)) {
                levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
            }


            return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
        }
    }

    public class_3610 method_9545(class_2680 blockState) {
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // All four conditions must hold: the level is not the client, the durian is ripe, the
        // block below is air and DURIAN_LEAVES are above. Otherwise the parent's handler decides
        // the result.
        if (!level.field_9236 && blockState.method_11654(AGE) >= 1 && level.method_8320(blockPos.method_10074()).method_26215() && level.method_8320(blockPos.method_10084()).method_27852(ModBlocks.DURIAN_LEAVES.get())) {
            level.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
            // The cast relies on the field_9236 check above having been false.
            this.harvest((class_3218)level, blockPos, blockState, player);
            return class_1269.field_5812;
        } else {
            return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
        }
    }

    public void method_19286(class_1937 level, class_2680 blockState, class_3965 blockHitResult, class_1676 projectile) {
        class_2338 blockPos = blockHitResult.method_17777();
        // Unlike use, this requires AGE to be exactly 1 and does not check for leaves above; the
        // entity from method_24921, which may be null, becomes the game event source.
        if (!level.field_9236 && projectile.method_36971(level, blockPos) && projectile.method_5864().method_20210(class_3483.field_22415) && level.method_8320(blockPos.method_10074()).method_26215() && blockState.method_11654(AGE) == 1) {
            level.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
            this.harvest((class_3218)level, blockPos, blockState, projectile.method_24921());
        }

    }

    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        int age = blockState.method_11654(AGE);
        // Relies on AGE staying at 0 or 1, the only values set by this class, by placement and by
        // DurianFlowerBlock.grow.
        return HANGING_SHAPES[age];
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{WATERLOGGED}).method_11667(new class_2769[]{AGE});
    }

    public void method_9588(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Example: a ripe durian at or above method_31607 whose block above passes shouldFall is
        // harvested with no entity; a young durian in the same spot is left alone.
        if (shouldFall(serverLevel.method_8320(blockPos.method_10084())) && blockPos.method_10264() >= serverLevel.method_31607() && blockState.method_11654(AGE) == 1) {
            this.harvest(serverLevel, blockPos, blockState, null);
        }

    }

    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        if (blockState.method_11654(AGE) < 1 && randomSource.method_43048(7) == 0 && serverLevel.method_8320(blockPos.method_10084()).method_27852(ModBlocks.DURIAN_LEAVES.get())) {
            // method_28493 cycles AGE, and from 0 it moves to 1, the only value the age-below-1
            // guard lets it reach.
            serverLevel.method_8652(blockPos, blockState.method_28493(AGE), 2);
        }

    }

    private static boolean shouldFall(class_2680 blockState) {
        // Any one of four checks on the block above is enough: method_26215, tag field_21952,
        // method_51176 or method_45474.
        return blockState.method_26215() || blockState.method_26164(class_3481.field_21952) || blockState.method_51176() || blockState.method_45474();
    }

    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 random) {
    }

    protected void method_10132(class_1540 fallingBlockEntity) {
        // Durians dropped by harvest use these settings, not DurianBlock's 1.5.
        fallingBlockEntity.method_6965(0.5F, 8);
    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_3610 fluidState = blockPlaceContext.method_8045().method_8316(blockPlaceContext.method_8037());
        boolean waterlogged = fluidState.method_15772() == class_3612.field_15910;
        // A placed durian starts ripe at AGE 1, so a loss of support never removes it; WATERLOGGED
        // follows the fluid at the position.
        return super.method_9605(blockPlaceContext).method_11657(WATERLOGGED, waterlogged).method_11657(AGE, 1);
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        return blockState.method_11654(AGE) < 1;
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return blockState.method_11654(AGE) < 1;
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // This guard repeats method_9650, so a direct call on a ripe durian changes nothing.
        if (blockState.method_11654(AGE) < 1) {
            serverLevel.method_8652(blockPos, blockState.method_11657(AGE, 1), 2);
        }

    }

    private void setFlower(class_3218 serverLevel, class_2338 blockPos, @Nullable class_1297 entity) {
        class_2680 blockState = ModBlocks.DURIAN_FLOWER.get().method_9564().method_11657(DurianFlowerBlock.HANGING, true);
        serverLevel.method_8652(blockPos, blockState, 2);
        // The entity is null when harvest was reached from method_9588.
        serverLevel.method_43276(class_5712.field_28733, blockPos, class_5712.class_7397.method_43286(entity, blockState));
    }

    // Drops the ripe durian as a falling block and leaves a new flower under the leaves.
    private void harvest(class_3218 serverLevel, class_2338 blockPos, class_2680 blockState, @Nullable class_1297 entity) {
        // The entity is spawned from DURIAN_BLOCK's state, not from this block, so the falling
        // entity carries that block's state.
        class_1540 fallingBlockEntity = class_1540.method_40005(serverLevel, blockPos, ModBlocks.DURIAN_BLOCK.get().method_9564());
        this.method_10132(fallingBlockEntity);
        // Checked after the falling entity exists; with no DURIAN_LEAVES one block up, no flower
        // is placed.
        if (serverLevel.method_8320(blockPos.method_10086(1)).method_27852(ModBlocks.DURIAN_LEAVES.get())) {
            this.setFlower(serverLevel, blockPos, entity);
        }

    }

    public class_1792 method_8389() {
        // The item form of this block is the DURIAN item.
        return ModItems.DURIAN.get();
    }

    static {
        WATERLOGGED = class_2741.field_12508;
        AGE = class_2741.field_12521;
        // Sixteenths of a block: index 0, for the young fruit, is an 8 by 8 box in the upper half,
        // and index 1, for the ripe fruit, is 12 by 12 and runs from 2 to 16.
        HANGING_SHAPES = new class_265[]{class_2248.method_9541(4.0, 8.0, 4.0, 12.0, 16.0, 12.0), class_2248.method_9541(2.0, 2.0, 2.0, 14.0, 16.0, 14.0)};
    }
}
