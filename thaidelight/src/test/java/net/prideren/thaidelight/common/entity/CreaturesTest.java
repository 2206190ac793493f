/*
 * Tests the mod's creatures in a running level through the statically imported Host helpers:
 * flower crabs and their eggs, bottled dragonflies, ridden and milked buffalo, and how the stinky
 * effect affects wolves. Each test claims a fresh column with newArea, so blocks and entities from
 * one test never fall inside another test's search boxes. Control always takes the same path:
 * spawn or place things, act through a player's interactions, advance the level with tick or
 * tickUntil, then assert on block states, entity flags, saved data and sounds heard. The helpers
 * below only wrap spawning, block placement and a fixed search box.
 */
package net.prideren.thaidelight.common.entity;

import static net.prideren.thaidelight.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.prideren.thaidelight.common.block.animals.CrabEggBlock;
import net.prideren.thaidelight.common.entity.BuffaloEntity.BuffaloRideState;
import net.prideren.thaidelight.common.entity.DragonflyEntity.DragonflyVariant;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.config.ModConfig;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1317;
import net.minecraft.class_1493;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3730;
import org.junit.jupiter.api.Test;

class CreaturesTest {
    /**
     * The one hand used throughout. Each interaction puts the stack in this hand and uses it from
     * this hand, so the item that ends up there is what the assertions read back.
     */
    private static final class_1268 HAND = class_1268.field_5808;
    /**
     * Written as a float literal, so the double carries float rounding. The buffalo position
     * checks scale it and compare within 1e-6.
     */
    private static final double SPEED = 0.2F;

    private static FlowerCrabEntity crab(double x, double y, double z) {
        return spawn(ModEntityTypes.FLOWER_CRAB.get(), x, y, z);
    }

    private static BuffaloEntity buffalo(double x, double y, double z) {
        return spawn(ModEntityTypes.BUFFALO.get(), x, y, z);
    }

    private static void set(class_2338 pos, class_2248 block) {
        level().method_8652(pos, block.method_9564(), 3);
    }

    private static class_238 around(double x, double z) {
        // The box reaches 2 blocks either way on x and z, from y -1 to 4. For example, around(x,
        // 3) covers z 1 to 5. Spawns spaced 5 or 10 apart along z therefore never land in each
        // other's box.
        return new class_238(x - 2, -1, z - 2, x + 2, 4, z + 2);
    }

    private static class_3222 holding(double x, double z, class_1799 stack) {
        class_3222 player = player(x, 1, z);
        player.method_6122(HAND, stack);
        return player;
    }

    @Test
    void waterBucketTakesTheCrabAndLetsItOutAsItWas() {
        int x = newArea();
        class_3222 player = holding(x, 0, new class_1799(class_1802.field_8550));
        FlowerCrabEntity crab = crab(x, 1, 0);
        // -24000 makes a young crab. That age must come back through the bucket's "Age" tag and
        // onto the released crab.
        crab.method_5614(-24000);
        player.method_7287(crab, HAND);
        assertFalse(crab.method_31481(), "an empty bucket takes nothing");
        player.method_6122(HAND, new class_1799(class_1802.field_8705));
        player.method_7287(crab, HAND);
        class_1799 bucket = player.method_6047();
        assertSame(ModItems.CRAB_BUCKET.get(), bucket.method_7909());
        assertEquals(-24000, bucket.method_7969().method_10550("Age"));
        assertTrue(crab.method_31481());
        assertTrue(heard(class_3417.field_14912, crab.method_24515()));

        // Using the bucket on top of this block puts water one block above it and releases the
        // crab there, at z 3, far enough from the spawn spot for around(x, 3) to find only the
        // released crab.
        class_2338 ground = new class_2338(x, 0, 3);
        useOnTop(player, ground);
        assertSame(class_2246.field_10382, level().method_8320(ground.method_10084()).method_26204());
        FlowerCrabEntity released = level().method_18467(FlowerCrabEntity.class, around(x, 3)).get(0);
        assertTrue(released.method_6453() && released.method_6109());
        // Releasing hands back the same empty bucket item the player started with.
        assertSame(class_1802.field_8550, player.method_6047().method_7909());
    }

    @Test
    void fedCrabsSideBySideBreedIntoOneEggButNotWhileCarryingOne() {
        int x = newArea();
        // The player stands at z 5, outside around(x, 0), so the orb counted below is not
        // collected before it is read. The stack of 2 feeds both crabs.
        class_3222 player = holding(x, 5, new class_1799(class_1802.field_8317, 2));
        FlowerCrabEntity a = crab(x, 1, 0);
        FlowerCrabEntity b = crab(x + 1, 1, 0);
        player.method_7287(a, HAND);
        player.method_7287(b, HAND);
        tickUntil(() -> a.hasEgg() || b.hasEgg());
        // Exactly one of the pair carries the egg: one egg per breeding, not one each.
        assertTrue(a.hasEgg() != b.hasEgg());
        for (FlowerCrabEntity crab : List.of(a, b)) {
            assertEquals(6000, crab.method_5618());
            assertFalse(crab.method_6479());
        }
        // The breeding statistic is counted once for the pair, not once per crab.
        assertEquals(1, player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15410)));
        List<class_1303> orbs = level().method_18467(class_1303.class, around(x, 0));
        assertEquals(1, orbs.size());
        assertTrue(orbs.get(0).method_5919() >= 1 && orbs.get(0).method_5919() <= 7);
        FlowerCrabEntity loaded = ModEntityTypes.FLOWER_CRAB.get().method_5883(level());
        // The egg flag must survive a save and load into a fresh entity.
        loaded.method_5651((a.hasEgg() ? a : b).method_5647(new class_2487()));
        assertTrue(loaded.hasEgg());

        // The second pair sits 10 blocks away. Both carry an egg and are in love, so after 100
        // ticks they must still be in love, because carrying an egg prevents breeding.
        FlowerCrabEntity c = crab(x, 1, 10);
        FlowerCrabEntity d = crab(x + 1, 1, 10);
        for (FlowerCrabEntity crab : List.of(c, d)) {
            crab.setHasEgg(true);
            crab.method_6480(player);
        }
        tick(100);
        assertTrue(c.method_6479() && d.method_6479());
    }

    @Test
    void crabLaysItsEggAboveTheTargetOnlyWhileInWater() {
        int x = newArea();
        class_2338 egg = new class_2338(x, 1, 0);
        set(egg.method_10074(), class_2246.field_10340);
        set(egg, class_2246.field_10382);
        // Centred on the water block that sits on stone, which is the spot the egg is laid into.
        FlowerCrabEntity crab = crab(x + 0.5, 1, 0.5);
        crab.setHasEgg(true);
        // Nothing is laid through the first 200 ticks. The egg appears on tick 201, as a
        // waterlogged egg block in place of the water.
        tick(200);
        assertSame(class_2246.field_10382, level().method_8320(egg).method_26204());
        tick(1);
        assertSame(ModBlocks.CRAB_EGG.get().method_9564().method_11657(CrabEggBlock.WATERLOGGED, true), level().method_8320(egg));
        assertTrue(heard(class_3417.field_14634, egg));
        assertFalse(crab.hasEgg());
        // Laying clears the egg flag and puts the crab in love.
        assertTrue(crab.method_6479());

        FlowerCrabEntity dry = crab(x + 0.5, 1, 1.1);
        dry.setHasEgg(true);
        // 600 more ticks end that love. The second crab stands over dry ground at z 1.1, so it
        // keeps its egg.
        tick(600);
        assertFalse(crab.method_6479(), "in love for 600 ticks");
        assertTrue(dry.hasEgg(), "at the target but out of water");
    }

    @Test
    void crabDancesOnlyWhileTheJukeboxIsThereAndNear() {
        int x = newArea();
        class_2338 jukebox = new class_2338(x, 1, 0);
        set(jukebox, class_2246.field_10223);
        // The crab is centred 3.4 blocks along x from the jukebox block's centre, at the same
        // height, so the distance is purely horizontal.
        FlowerCrabEntity crab = crab(x + 0.5 - 3.4, 1.5, 0.5);
        crab.method_6006(jukebox, true);
        tick(1);
        assertTrue(crab.danceAnimationState.method_41327());
        set(jukebox, class_2246.field_10124);
        tick(1);
        assertFalse(crab.danceAnimationState.method_41327(), "the jukebox is gone");

        set(jukebox, class_2246.field_10223);
        crab.method_6006(jukebox, true);
        // At 3.5 blocks the crab does not dance, so the range cutoff lies between 3.4 and 3.5.
        crab.method_5814(x + 0.5 - 3.5, 1.5, 0.5);
        tick(1);
        assertFalse(crab.danceAnimationState.method_41327(), "3.5 away");
    }

    @Test
    void crabSpawnsOnItsBlocksAndDropsCrabMeat() {
        int x = newArea();
        set(new class_2338(x, 0, 0), class_2246.field_10102);
        set(new class_2338(x + 1, 0, 0), class_2246.field_10340);
        for (int dx = 0; dx < 2; dx++) {
            // Only the block at dx 0 allows a natural spawn. The stone next to it refuses.
            assertEquals(dx == 0, class_1317.method_20638(ModEntityTypes.FLOWER_CRAB.get(), level(), class_3730.field_16459, new class_2338(x + dx, 1, 0), null));
        }

        Set<Integer> counts = new HashSet<>();
        // 19 crabs 10 apart, each killed by 100 fall damage. Every death drops exactly one crab
        // meat stack, and across the deaths both counts 1 and 2 must appear.
        for (int z = 10; z < 200; z += 10) {
            crab(x, 1, z).method_5643(level().method_48963().fall(), 100);
            List<class_1542> drops = level().method_18467(class_1542.class, around(x, z));
            assertEquals(1, drops.size());
            assertSame(ModItems.CRAB_MEAT.get(), drops.get(0).method_6983().method_7909());
            counts.add(drops.get(0).method_6983().method_7947());
        }
        assertEquals(Set.of(1, 2), counts);
    }

    @Test
    void glassBottleBottlesADragonflyThatTheBottleLetsOutAgain() {
        int x = newArea();
        class_3222 player = holding(x, 0, new class_1799(class_1802.field_8469));
        DragonflyEntity dragonfly = spawn(ModEntityTypes.DRAGONFLY.get(), x, 1, 1);
        dragonfly.setVariant(DragonflyVariant.RED);
        player.method_7287(dragonfly, HAND);
        class_1799 bottle = player.method_6047();
        // The red variant is saved as id 1 under "Variant".
        assertEquals(1, bottle.method_7969().method_10550("Variant"));
        assertTrue(dragonfly.method_31481());
        List<class_2561> lines = new ArrayList<>();
        bottle.method_7909().method_7851(bottle, level(), lines, null);
        assertEquals("dragonfly.variant.muffins_thaidelight.red", lines.get(0).getString());
        lines.clear();
        // A bottle stack without a Variant tag gives no tooltip lines.
        bottle.method_7909().method_7851(new class_1799(ModItems.DRAGONFLY_BOTTLE.get()), level(), lines, null);
        assertTrue(lines.isEmpty(), "no Variant");

        class_2338 ground = new class_2338(x, 0, 5);
        useOnTop(player, ground);
        DragonflyEntity released = level().method_18467(DragonflyEntity.class, around(x, 5)).get(0);
        assertSame(DragonflyVariant.RED, released.getVariant());
        // The release sound plays at the block above the ground that was used, and the player gets
        // the empty bottle back.
        assertTrue(heard(class_3417.field_14826, ground.method_10084()));
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
        released.method_5643(level().method_48963().fall(), 100);
        List<class_1542> drops = level().method_18467(class_1542.class, around(x, 5));
        assertEquals("[1 muffins_thaidelight:dragonfly]", drops.stream().map(drop -> drop.method_6983().toString()).toList().toString());
        // Id 2 maps to no variant and falls back to BLUE.
        assertSame(DragonflyVariant.BLUE, DragonflyVariant.byId(2), "an unknown id gives the first variant");
    }

    @Test
    void bucketMilksAnAdultSaddleSaddlesAndAnEmptyHandMountsWhenSaddled() {
        int x = newArea();
        class_3222 player = holding(x, 0, new class_1799(class_1802.field_8550));
        BuffaloEntity calf = buffalo(x + 3, 1, 0);
        // -24000 makes the calf young. Using the bucket on it leaves the bucket unchanged.
        calf.method_5614(-24000);
        BuffaloEntity buffalo = buffalo(x, 1, 3);
        player.method_7287(calf, HAND);
        assertSame(class_1802.field_8550, player.method_6047().method_7909(), "a calf gives no milk");
        player.method_7287(buffalo, HAND);
        assertSame(class_1802.field_8103, player.method_6047().method_7909());
        assertTrue(heard(class_3417.field_14691, player.method_24515()));

        // An empty hand mounts only after saddling. Before that the buffalo stays without a rider.
        player.method_6122(HAND, class_1799.field_8037);
        player.method_7287(buffalo, HAND);
        assertNull(buffalo.method_31483(), "no saddle, no ride");
        player.method_6122(HAND, new class_1799(class_1802.field_8175));
        player.method_7287(buffalo, HAND);
        assertTrue(buffalo.method_6725());
        // The saddle is saved as an item tag under "SaddleItem".
        assertEquals("minecraft:saddle", buffalo.method_5647(new class_2487()).method_10562("SaddleItem").method_10558("id"));
        // The buffalo faces yaw 30 and pitch 10. Mounting must turn the rider to the same angles.
        buffalo.method_5710(30, 10);
        player.method_7287(buffalo, HAND);
        assertSame(player, buffalo.method_31483());
        assertEquals(30, player.method_36454());
        assertEquals(10, player.method_36455());
    }

    /** A new player riding the buffalo, saddled for the ride; both face yaw 0. */
    private static class_3222 rider(BuffaloEntity buffalo) {
        // The saddle is held first. The first interaction saddles and uses it up, and the second,
        // with the hand now empty, mounts.
        class_3222 rider = holding(buffalo.method_23317(), buffalo.method_23321(), new class_1799(class_1802.field_8175));
        rider.method_7287(buffalo, HAND);
        rider.method_7287(buffalo, HAND);
        return rider;
    }

    @Test
    void riderInputMovesTheBuffaloFacingTheRidersYaw() {
        int x = newArea();
        BuffaloEntity buffalo = buffalo(x, 1, 0);
        class_3222 rider = rider(buffalo);
        rider.method_36456(90);
        // Full forward input at yaw 90 moves the buffalo 0.75 * SPEED toward -x in one tick, and
        // the buffalo turns to the rider's yaw.
        rider.field_6250 = 1;
        tick(1);
        assertEquals(90, buffalo.method_36454());
        assertEquals(x - 0.75 * SPEED, buffalo.method_23317(), 1e-6);
        rider.method_36456(0);
        // At yaw 0, sideways input 1 moves x by +0.5 * SPEED, from -0.75 to -0.25. Backward input
        // -1 moves z by -0.1875 * SPEED.
        rider.field_6212 = 1;
        rider.field_6250 = -1;
        tick(1);
        assertEquals(x - 0.25 * SPEED, buffalo.method_23317(), 1e-6);
        assertEquals(-0.1875 * SPEED, buffalo.method_23321(), 1e-6);
    }

    @Test
    void jumpChargesStraightAheadForItsPowerThenTheBuffaloIsBackOnGround() {
        // Each pair is a jump power and the expected charge length: 90 gives about 50 ticks and 45
        // gives about 30, within one tick either way.
        for (int[] powerAndTicks : new int[][] {{90, 50}, {45, 30}}) {
            int x = newArea();
            BuffaloEntity buffalo = buffalo(x, 1, 0);
            class_3222 rider = rider(buffalo);
            // One tick to settle after mounting, before the jump is given.
            tick(1);
            buffalo.method_6154(powerAndTicks[0]);
            // Turning the rider after the jump must not change direction. The buffalo keeps its x
            // for the whole charge.
            rider.method_36456(90);
            int ticks = 0;
            do {
                tick(1);
                ticks++;
                assertEquals(x, buffalo.method_23317(), 1e-6, "steering is ignored");
                assertEquals(buffalo.getState() != BuffaloRideState.CHARGE, buffalo.method_6153(), "no jump while charging");
            } while (buffalo.getState() == BuffaloRideState.CHARGE);
            assertSame(BuffaloRideState.GROUND, buffalo.getState());
            // ticks counts the tick on which the state left CHARGE, so ticks - 1 is the length of
            // the charge.
            assertEquals(powerAndTicks[1], ticks - 1, 1);
            // During the charge the buffalo moves along +z, straight ahead at yaw 0, faster than
            // SPEED per tick on average.
            assertTrue(buffalo.method_23321() > (ticks - 1) * SPEED);
        }
    }

    @Test
    void waterDeeperThanTheJumpThresholdPushesTheBuffaloUp() {
        // Two blocks of water, at y 1 and y 2. The shallow buffalo at 2.7 sits in the top 0.3 and
        // stays GROUND. The deep one, at the bottom, becomes IN_WATER and rises within a tick.
        int x = newArea();
        set(new class_2338(x, 1, 0), class_2246.field_10382);
        set(new class_2338(x, 2, 0), class_2246.field_10382);
        BuffaloEntity shallow = buffalo(x + 0.5, 2.7, 0.5);
        BuffaloEntity deep = buffalo(x + 0.5, 1, 0.5);
        rider(shallow);
        rider(deep);
        tick(1);
        assertSame(BuffaloRideState.GROUND, shallow.getState());
        assertSame(BuffaloRideState.IN_WATER, deep.getState());
        assertTrue(deep.method_23318() > 1);

        // A jump given in water does not start a charge. After the water is removed the buffalo
        // returns to GROUND, not CHARGE.
        deep.method_6154(90);
        tick(1);
        set(new class_2338(x, 1, 0), class_2246.field_10124);
        set(new class_2338(x, 2, 0), class_2246.field_10124);
        tick(2);
        assertSame(BuffaloRideState.GROUND, deep.getState(), "a jump in water is dropped");
    }

    @Test
    void buffaloInLoveBreedABuffaloCalf() {
        int x = newArea();
        class_3222 player = player(x, 1, 5);
        BuffaloEntity a = buffalo(x, 1, 0);
        BuffaloEntity b = buffalo(x + 1, 1, 0);
        a.method_6480(player);
        b.method_6480(player);
        // A positive breeding cooldown on a marks that breeding happened. The box then holds both
        // parents and one calf.
        tickUntil(() -> a.method_5618() > 0);
        assertEquals(3, level().method_18467(BuffaloEntity.class, around(x, 0)).size());
    }

    /** Whether a wolf of the age, joining the level 3 blocks from a new player, targets that player. */
    private static boolean wolfTargets(boolean stinky, int age) {
        class_3222 player = player(newArea(), 1, 0);
        if (stinky) {
            // The stinky effect lasts 1000 ticks at amplifier 0, well beyond the single tick this
            // needs.
            player.method_6092(new class_1293(ModMobEffects.STINKY.get(), 1000, 0));
        }
        class_1493 wolf = spawn(class_1299.field_6055, player.method_23317() - 3, 1, 0);
        wolf.method_5614(age);
        tick(1);
        // Returns true only when the wolf's target after one tick is exactly this player.
        return wolf.method_5968() == player;
    }

    @Test
    void wolfTargetsANearbyPlayerOnlyUnderStinkyAsAnAdultWithTheConfigOn() {
        assertTrue(wolfTargets(true, 0));
        assertFalse(wolfTargets(false, 0));
        assertFalse(wolfTargets(true, -24000));
        // The config flag is static and shared with every other test, so it is restored in finally
        // even if the assertion fails.
        ModConfig.stinkyShouldTriggerNeutral = false;
        try {
            assertFalse(wolfTargets(true, 0));
        } finally {
            ModConfig.stinkyShouldTriggerNeutral = true;
        }
    }
}
