/*
 * A vine crop block whose state carries an age and a ROPELOGGED flag, with method_9827 fixing the
 * top age at 2. Using it at age 2 rolls a shears or harvest loot table on the server, spawns the
 * drops and sets age back to 0. method_9514 and method_9652 raise the age and call
 * attemptRopeClimb, which may turn the rope block above into a ROPELOGGED copy. When a ROPELOGGED
 * vine is broken, or removed after its method_26184 check fails, destroyAndPlaceRope puts a rope
 * block back in its place.
 */
package net.prideren.thaidelight.common.block.vegetations.butterfly_pea;

import java.util.List;
import java.util.Optional;

import net.prideren.muffinsmcapi.api.CommonEvents;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModLootTables;
import net.prideren.thaidelight.common.registry.ModTags;
import net.prideren.thaidelight.util.ModUtils;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_1922;
import net.minecraft.class_1935;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import net.minecraft.class_8567;

import org.jetbrains.annotations.Nullable;

public class ButterflyPeaVineBlock extends class_2302 {
    public static final class_2758 VINE_AGE = class_2741.field_12556;
    /**
     * Marks a vine that took the place of a rope block, so that a rope is restored when the vine
     * goes.
     */
    public static final class_2746 ROPELOGGED = class_2746.method_11825("ropelogged");


    /**
     * One box from (2,0,2) to (14,16,14), returned by method_9530 for every state.
     */
    private static final class_265 SHAPE = class_2248.method_9541(2, 0, 2, 14, 16, 14);


    public ButterflyPeaVineBlock(class_4970.class_2251 properties) {
        super(properties);
        // Default state has age 0 and ROPELOGGED false, and method_9828 and attemptRopeClimb build
        // their states from it.
        this.method_9590(this.field_10647.method_11664().method_11657(this.method_9824(), 0).method_11657(ROPELOGGED, false));
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // The vine is mature only at exactly age 2, the value method_9827 returns.
        int age = state.method_11654(this.method_9824());
        boolean isMature = age == this.method_9827();
        // An immature vine clicked with class_1802.field_8324 returns PASS instead of calling super.
        if(!isMature && player.method_5998(hand).method_31574(class_1802.field_8324)){
            return class_1269.field_5811;
        }

        // The sound and the age reset run on both sides. Loot is rolled only where field_9236 is
        // false, which guards the class_3218 cast.
        if(isMature){
            final class_1799 itemStack = player.method_5998(hand);

            if (!level.field_9236) {
                if (itemStack.method_31573(PlatformUtil.shearTag())) {
                    // A stack in the shear tag picks the shears table, and any other held stack,
                    // empty hand included, picks the harvest table.
                    drop(ModLootTables.BUTTERFLY_PEA_SHEARS,(class_3218) level, itemStack, state, pos);
                }else {
                    drop(ModLootTables.BUTTERFLY_PEA_HARVEST,(class_3218) level, itemStack, state, pos);
                }
            }
            level.method_8396(null, pos, PlatformUtil.tomatoPickSound(), class_3419.field_15245, 1.0f, 0.8f + level.field_9229.method_43057() * 0.4f);
            // Only the age changes, so ROPELOGGED is kept and a climbed vine stays on its rope
            // after picking.
            level.method_8652(pos, state.method_11657(this.method_9824(), 0), 2);
            return class_1269.field_5812;
        }

        return super.method_9534(state, level, pos, player, hand, hit);
    }

    private void drop(class_2960 resourceLocation, class_3218 serverLevel, class_1799 itemStack, class_2680 blockState, class_2338 blockPos) {
        // The table is looked up by id on every call, so a changed table applies without
        // restarting this block.
        final class_52 lootTable = serverLevel.method_8503().method_3857().getLootTable(resourceLocation);
        final class_8567 params = new class_8567.class_8568(serverLevel)
                .method_51874(class_181.field_1224, blockState)
                .method_51874(class_181.field_24424, blockPos.method_46558())
                .method_51874(class_181.field_1229, itemStack)
                .method_51875(class_173.field_1172);

        // The table receives the block state, the method_46558 point of pos and the held stack, so
        // its conditions can test the tool.
        final List<class_1799> drops = lootTable.method_51878(params);

        for (class_1799 dropStack : drops) {
            // Items spawn at the integer coordinates of pos, not at the method_46558 point given
            // to the table as its origin.
            final class_1542 itemEntity = new class_1542(serverLevel, blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), dropStack);
            itemEntity.method_6988();
            serverLevel.method_8649(itemEntity);
        }
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Returns true for every state, so random ticks also reach fully grown vines, where only
        // the climb attempt can still happen.
        return true;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        // Does nothing unless the area within one block of pos is loaded, because attemptRopeClimb
        // and the neighbour checks read nearby blocks.
        if (!ModUtils.isAreaLoaded(level, pos, 1)) return;
        // The tick needs at least 9 here, while hasGoodCropConditions accepts 8 or more.
        if (level.method_22335(pos, 0) >= 9) {
            int age = this.method_9829(state);
            if (age < this.method_9827()) {
                float growthSpeed = CommonEvents.getGrowthSpeed(this, level, pos);
                // The bound shrinks as growthSpeed rises: with 1 it is (int)(25f/1)+1 = 26, and
                // with 2 it is 12+1 = 13, so a success on 0 comes more often.
                if (random.method_43048((int) (25f / growthSpeed) + 1) == 0) {
                    level.method_8652(pos, state.method_11657(method_9824(), age + 1), 2);
                }
            }
            // The climb attempt runs on every tick that passes the check at the top, even when the
            // age did not change.
            attemptRopeClimb(level, pos, random);
        }
    }
    public void attemptRopeClimb(class_3218 level, class_2338 pos, class_5819 random){
        // The rest only runs when method_43057 returns a value below 0.3.
        if(random.method_43057() < 0.3F){
            class_2338 posAbove = pos.method_10084();
            class_2680 stateAbove = level.method_8320(posAbove);

            boolean canClimb;
            // With the config on, any block in the FARMER_DELIGHT_ROPE tag counts as climbable;
            // with it off, only the one block from farmerDelightRope counts.
            if(PlatformUtil.tomatoVineConfig()){
                canClimb = stateAbove.method_26164(ModTags.FARMER_DELIGHT_ROPE);
            }else {
                canClimb = stateAbove.method_27852(PlatformUtil.farmerDelightRope());
            }

            if(canClimb){
                // Counts consecutive copies of this block at pos.method_10087(1), (2) and so on.
                // Climbing stops once two are found, because vineHeight reaches 3.
                int vineHeight = 1;
                while (level.method_8320(pos.method_10087(vineHeight)).method_27852(this)) {
                    vineHeight++;
                }
                if(vineHeight < 3){
                    // The rope above is replaced by a vine at the default age with ROPELOGGED set,
                    // so that vine's support check then needs this block type below it.
                    level.method_8501(posAbove, method_9564().method_11657(ROPELOGGED, true));
                }
            }
        }
    }

    @Override
    public class_2680 method_9828(int age) {
        // ROPELOGGED comes from the default state and is therefore false in the state this
        // returns.
        return this.method_9564().method_11657(this.method_9824(), age);
    }

    @Override
    public class_2758 method_9824() {
        return VINE_AGE;
    }

    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public int method_9827() {
        return 2;
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.BUTTERFLY_PEA_SEEDS.get();
    }

    @Override
    protected void method_9515(final class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be added here, or the method_11657 calls that set them in this
        // class would fail.
        builder.method_11667(VINE_AGE, ROPELOGGED);
    }

    @Override
    protected int method_9831(final class_1937 level) {
        // Bonemeal-style growth is half what super gives, using integer division, so a super value
        // of 1 adds nothing.
        return super.method_9831(level) / 2;
    }
    @Override
    public void method_9652(class_3218 level, class_5819 random, class_2338 pos, class_2680 state){
        // Example: age 1 plus a method_9831 result of 2 gives 3, which is cut down to the top age
        // of 2.
        int newAge = this.method_9829(state) + this.method_9831(level);
        int maxAge = this.method_9827();
        if(newAge > maxAge){
            newAge = maxAge;
        }
        level.method_8501(pos, state.method_11657(this.method_9824(), newAge));
        // Each call also gets a climb attempt, under the same 0.3 chance and height rule as a
        // random tick.
        attemptRopeClimb(level, pos, random);
    }
    @Override
    public boolean method_9558(class_2680 state, class_4538 level, class_2338 pos) {
        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = level.method_8320(belowPos);

        if(state.method_11654(ROPELOGGED)){
            // A climbed vine ignores super's soil rule and needs this block type directly below
            // it, plus hasGoodCropConditions at its own position.
            return belowState.method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()) && hasGoodCropConditions(level, pos);
        }else {
            return super.method_9558(state,level, pos);
        }
    }
    public boolean hasGoodCropConditions(class_4538 level, class_2338 pos){
        // Either condition is enough, so a vine where method_8311 is true survives whatever the
        // method_22335 value is.
        return level.method_22335(pos, 0) >= 8 || level.method_8311(pos);
    }
    @Override
    public void method_9556(class_1937 level, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 stack){
        // The flag is read from the state passed in, before super runs, and decides whether the
        // rope goes back afterwards.
        boolean isRopelogged = state.method_11654(ROPELOGGED);
        super.method_9556(level, player, pos, state, blockEntity, stack);
        if(isRopelogged){
            destroyAndPlaceRope(level, pos);
        }
    }
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 level, class_2338 currentPos, class_2338 facingPos) {
        // Removal is deferred one tick to method_9588. The state is returned unchanged.
        if (!state.method_26184(level, currentPos)) {
            // Reschedules one tick later instead of removing the block here, and method_9588
            // repeats the same check before acting.
            level.method_39279(currentPos, this, 1);
        }
        return state;
    }

    public static void destroyAndPlaceRope(class_1937 level, class_2338 pos){
        // The block id comes from a config string, and if no block is registered under it the
        // farmerDelightRope block is used instead.
        Optional<class_2248> configuredRopeBlock = class_7923.field_41175.method_17966(new class_2960(PlatformUtil.defaultTomatoVineConfig()));
        class_2248 finalRopeBlock = configuredRopeBlock.orElseGet(PlatformUtil::farmerDelightRope);

        level.method_8501(pos, finalRopeBlock.method_9564());
    }
    @Override
    public void method_9588(class_2680 state, class_3218 level, class_2338 pos, class_5819 random){

        if(!state.method_26184(level, pos)){
            // The vine is removed first with its drops, then a ROPELOGGED vine's place is filled
            // with a rope block, so the rope column stays whole.
            level.method_22352(pos, true);
            if(state.method_11654(ROPELOGGED)){
                destroyAndPlaceRope(level, pos);
            }
        }
    }
}
