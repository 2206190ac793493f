/*
 * A hanging leaf block that grows and sheds coconuts. Its state holds a horizontal facing, a
 * coconut flag and a waterlogged flag. The facing decides which neighbor holds the leaf up and
 * where the coconut's shape sits. Random ticks in enough light or a growth call set the flag, and
 * a player's use or a hit from a projectile of a tagged type clears it. The coconut then falls as
 * a falling block if the space below is air, or drops as an item otherwise; neighbor updates
 * schedule a tick that breaks the leaf once its support is gone.
 */
package net.prideren.thaidelight.common.block.vegetations.coconut;

import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3483;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class BuddingCoconutLeafBlock extends class_2248 implements class_3737, class_2256 {
    /**
     * Horizontal facing; the supporting block is the neighbor on the opposite side.
     */
    public static final class_2753 FACING;
    /**
     * True while a coconut hangs from the leaf; it drives harvesting, growth calls and the shape.
     */
    public static final class_2746 COCONUT;
    public static final class_2746 WATERLOGGED;

    public BuddingCoconutLeafBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state: facing class_2350.field_11043, no coconut, not waterlogged.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(COCONUT, false)
                .method_11657(WATERLOGGED, false));
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FACING, COCONUT, WATERLOGGED});
    }

    public class_1269 method_9534(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand, class_3965 blockHitResult) {
        // Acts only on the server and only while a coconut hangs; otherwise the parent handles the
        // use.
        if (!level.field_9236 && blockState.method_11654(COCONUT)) {
            level.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
            // Air directly below lets the coconut fall as a block; any other block there makes it
            // drop as an item at the leaf instead.
            if (level.method_8320(blockPos.method_10074()).method_26215()) {
                this.harvest((class_3218)level, blockPos, blockState, player);
            } else {
                method_9577(level, blockPos, new class_1799(ModItems.COCONUT.get()));
                // Flag 2 sends the cleared coconut to clients without a neighbor update.
                level.method_8652(blockPos, blockState.method_11657(COCONUT, false), 2);
            }

            return class_1269.field_5812;
        } else {
            return super.method_9534(blockState, level, blockPos, player, interactionHand, blockHitResult);
        }
    }

    public void method_9514(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Grows a coconut on a random tick when the light at the position above is at least 9 and
        // a 1-in-7 roll, nextInt(7) == 0, succeeds. A leaf already holding one is left as it is.
        if (serverLevel.method_22339(blockPos.method_10084()) >= 9 && randomSource.method_43048(7) == 0 && !blockState.method_11654(COCONUT)) {
            serverLevel.method_8652(blockPos, blockState.method_11657(COCONUT, true), 2);
        }

    }

    public void method_19286(class_1937 level, class_2680 blockState, class_3965 blockHitResult, class_1676 projectile) {
        class_2338 blockPos = blockHitResult.method_17777();
        // Knocks the coconut down only on the server. The projectile must be allowed to change
        // blocks here and its type must be in the class_3483.field_22415 tag; its owner is passed
        // on and may be absent.
        if (!level.field_9236 && blockState.method_11654(COCONUT) && projectile.method_36971(level, blockPos) && projectile.method_5864().method_20210(class_3483.field_22415)) {
            level.method_45447(null, blockPos, class_3417.field_17617, class_3419.field_15245);
            if (level.method_8320(blockPos.method_10074()).method_26215()) {
                this.harvest((class_3218)level, blockPos, blockState, projectile.method_24921());
            } else {
                method_9577(level, blockPos, new class_1799(ModItems.COCONUT.get()));
                level.method_8652(blockPos, blockState.method_11657(COCONUT, false), 2);
            }
        }

    }

    public boolean method_9558(class_2680 blockState, class_4538 levelReader, class_2338 blockPos) {
        // The support is the neighbor behind the leaf, opposite FACING, and its face pointing back
        // at this block must be a full solid square.
        class_2350 direction = blockState.method_11654(FACING).method_10153();
        class_2338 supportPos = blockPos.method_10093(direction);
        class_2680 supportState = levelReader.method_8320(supportPos);
        return supportState.method_26206(levelReader, supportPos, direction.method_10153());
    }

    public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos) {
        if (blockState.method_11654(WATERLOGGED)) {
            // Waterlogged leaves schedule a water tick so the water keeps flowing.
            levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
        }

        // && binds tighter than ||. An update from the FACING side always schedules a check one
        // tick later, while one from the support side does so only when the block already cannot
        // stay.
        if (direction == blockState.method_11654(FACING) || direction == blockState.method_11654(FACING).method_10153() && !blockState.method_26184(levelAccessor, blockPos)) {
            levelAccessor.method_39279(blockPos, this, 1);
        }

        return super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos);
    }

    public void method_9588(class_2680 blockState, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        if (!blockState.method_26184(serverLevel, blockPos)) {
            // The scheduled check breaks the block with drops if its support is gone.
            serverLevel.method_22352(blockPos, true);
        }

    }

    @Nullable
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        class_1936 levelAccessor = blockPlaceContext.method_8045();
        class_2338 blockPos = blockPlaceContext.method_8037();
        // Waterlogged only when the fluid there is class_3612.field_15910 itself; facing is set
        // opposite to the placement context's direction.
        return this.method_9564().method_11657(WATERLOGGED, levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910)
                .method_11657(FACING, blockPlaceContext.method_8042().method_10153());
    }

    public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
        // Rotation only changes FACING.
        return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
        // The mirror is applied as the rotation it maps the current facing to, which then rotates
        // the whole state.
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
    }

    public class_3610 method_9545(class_2680 blockState) {
        // Waterlogged states report still water so the block reads as submerged.
        return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
    }

    public class_265 method_9549(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        class_265 baseShape;
        // Coconut box, 10 pixels across and from 4 to 14 high, set against the side FACING picks;
        // the default case covers the fourth horizontal direction.
        switch (blockState.method_11654(FACING)) {
            case field_11043:
                baseShape = method_9541(3.0D, 4.0D, 6.0D, 13.0D, 14.0D, 16.0D);
                break;
            case field_11035:
                baseShape = method_9541(3.0D, 4.0D, 0.0D, 13.0D, 14.0D, 10.0D);
                break;
            case field_11039:
                baseShape = method_9541(6.0D, 4.0D, 3.0D, 16.0D, 14.0D, 13.0D);
                break;
            default:
                baseShape = method_9541(0.0D, 4.0D, 3.0D, 10.0D, 14.0D, 13.0D);
        }

        // The coconut shape is only added while a coconut is hanging
        return blockState.method_11654(COCONUT) ? class_259.method_1084(method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D), baseShape) : method_9541(0.0D, 13.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    private void harvest(class_3218 level, class_2338 blockPos, class_2680 blockState, class_1297 entity) {
        // Spawns a falling coconut block from the leaf's position, with 0.2 and 4 as its damage
        // values for entities it lands on.
        class_1540 fallingBlockEntity = class_1540.method_40005(level, blockPos, ModBlocks.COCONUT.get().method_9564());
        fallingBlockEntity.method_6965(0.2F, 4);
        // Written after spawning so the leaf stays in place without its coconut, with flag 2 as in
        // the other harvest paths.
        level.method_8652(blockPos, blockState.method_11657(COCONUT, false), 2);
    }

    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClientSide) {
        // Growth calls apply only while no coconut hangs; the success roll below always passes.
        return !blockState.method_11654(COCONUT);
    }

    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Leaves that already hold a coconut are left unchanged even when this is called directly.
        if (blockState.method_11654(COCONUT)) {
            return;
        }
        serverLevel.method_8652(blockPos, blockState.method_11657(COCONUT, true), 2);
    }

    static {
        // Properties are created once here and shared by every state of the block.
        FACING = class_2741.field_12481;
        COCONUT = class_2746.method_11825("coconut");
        WATERLOGGED = class_2741.field_12508;
    }
}
