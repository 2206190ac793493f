/*
 * Models a papaya bud that clings to the side of a papaya log and later turns into a papaya fruit
 * block. The side it faces points at its log and drives its survival check, its outline, and the
 * facing passed on to the papaya it becomes. Growth comes from a random tick in enough light or
 * from bone meal, and both keep the same facing.
 */
package net.prideren.thaidelight.common.block.vegetations.papaya;

import net.prideren.muffinsmcapi.api.CommonEvents;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class BuddingPapayaFlowerBlock extends class_2383 implements class_2256 {

    public BuddingPapayaFlowerBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // FACING points toward the supporting papaya log
        class_2680 logBlock = world.method_8320(pos.method_10093(state.method_11654(field_11177)));
        // Only the mod's papaya log counts as support; any other block in that direction, air
        // included, fails the check.
        return logBlock.method_27852(ModBlocks.PAPAYA_LOG.get());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Only an update from the faced neighbor can remove the bud: if survival then fails it
        // becomes air, otherwise normal handling runs.
        return direction == state.method_11654(field_11177) && !state.method_26184(world,pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 serverLevel, class_2338 blockPos, class_5819 randomSource) {
        // Growth is tried only when the light level at the bud is at least 9.
        if(serverLevel.method_22335(blockPos,0) >=9){
            float growthSpeed = CommonEvents.getGrowthSpeed(this,serverLevel,blockPos);
            // The chance is 1 in (int)(25 / speed) + 1: a speed of 1 gives nextInt(26), a speed of
            // 5 gives nextInt(6).
            if(randomSource.method_43048((int)(25.0f/growthSpeed)+1) == 0){
                // Becomes an unripe (age 1) papaya with the same facing; flag 2 sends the change
                // to clients without a neighbor update.
                class_2680 growBlock = ModBlocks.PAPAYA.get().method_9564().method_11657(field_11177,state.method_11654(field_11177)).method_11657(PapayaBlock.AGE,1);
                serverLevel.method_8652(blockPos, growBlock, 2);
            }
        }
    }

    @Override
    public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
        // Each box is a 2-pixel full-height slab on the faced side, e.g. north gives z 0 to 2,
        // against the log.
        final class_265 textureSouth = class_2248.method_9541(0,0,14,16,16,16);
        final class_265 textureNorth = class_2248.method_9541(0,0,0,16,16,2);
        final class_265 textureEast = class_2248.method_9541(14,0,0,16,16,16);
        final class_265 textureWest = class_2248.method_9541(0,0,0,2,16,16);
        return switch (blockState.method_11654(field_11177)){
            case field_11034 -> textureEast;
            case field_11039 -> textureWest;
            case field_11035 -> textureSouth;
            default -> textureNorth;
        };
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 blockPlaceContext) {
        // Facing is the opposite of the clicked face: clicking a log's east face gives a
        // west-facing bud whose support is that log.
        return this.method_9564().method_11657(field_11177,blockPlaceContext.method_8038().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public boolean method_9651(class_4538 levelReader, class_2338 blockPos, class_2680 blockState, boolean isClient) {
        // Bone meal is always accepted and always succeeds, so one use converts the bud.
        return true;
    }

    @Override
    public boolean method_9650(class_1937 level, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        return true;
    }

    @Override
    public void method_9652(class_3218 serverLevel, class_5819 randomSource, class_2338 blockPos, class_2680 blockState) {
        // Bone meal can skip the unripe stage, giving the new papaya age 1 or 2 at random.
        var growth = randomSource.method_43051(1,2);
        class_2680 growBlock = ModBlocks.PAPAYA.get().method_9564().method_11657(field_11177,blockState.method_11654(field_11177)).method_11657(PapayaBlock.AGE,growth);
        serverLevel.method_8652(blockPos, growBlock, 2);
    }
}
