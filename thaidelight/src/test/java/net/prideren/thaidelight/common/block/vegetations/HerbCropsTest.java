/*
 * Checks planting, growth, bone meal, harvest and rope climbing for the pepper, basil and
 * butterfly pea blocks in the shared test level. Plants go on farmland built at y 0 in a fresh
 * column for each test. Uses pass through the same hand-and-use helper as the other block tests.
 * Outcomes that depend on chance are checked over many tries, either as the set of states that
 * came up or as a range of drop counts. Tests that change the Farmer's Delight configuration or
 * rebind the rope tag put them back in finally blocks, so later tests in the same run start from
 * the defaults.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.butterfly_pea.ButterflyPeaVineBlock;
import net.prideren.thaidelight.common.block.vegetations.pepper.PepperCropBlock;
import net.prideren.thaidelight.common.block.vegetations.basil.BasilCropBlock;
import net.prideren.thaidelight.common.block.vegetation.FabricBuddingButterflyPeaBlock;
import net.prideren.thaidelight.common.block.vegetation.pepper.FabricBuddingPepperBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModTags;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2370;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.Configuration;

class HerbCropsTest {
    private final class_3218 level = Host.level();
    /**
     * This is the rope block from Farmer's Delight, as opposed to this mod's own registry. The
     * vine tests climb it and expect it back.
     */
    private final class_2248 rope = vectorwing.farmersdelight.common.registry.ModBlocks.ROPE.get();

    /** Farmland at (x, 0, 0); returns the position above it. */
    private class_2338 farmland(int x) {
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10362.method_9564(), 3);
        return new class_2338(x, 1, 0);
    }

    /**
     * The stack is put in the main hand first, so the caller can read its count afterwards.
     */
    private class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return Host.useOnTop(player, pos);
    }

    /**
     * Item entities stay in the level between uses. The count therefore adds up every drop so far,
     * and tests that harvest twice subtract the earlier total.
     */
    private int dropped(class_2338 pos, class_1792 item) {
        return level.method_18467(class_1542.class, box(pos, 1)).stream().filter(e -> e.method_6983().method_31574(item)).mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    /**
     * A fixed number of ticks is run here. Tests use it when the expected result is that nothing
     * changes, or that a limit holds.
     */
    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void seedsPlantBuddingCropsOnFarmlandOnly() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_1799 seeds = new class_1799(ModItems.PEPPER_SEED.get(), 2);
        // The use is aimed at the farmland block itself, and the plant appears in the space above
        // it.
        use(player, farmland(x).method_10074(), seeds);
        assertSame(ModBlocks.BUDDING_PEPPER_CROP.get(), level.method_8320(new class_2338(x, 1, 0)).method_26204());
        assertEquals(1, seeds.method_7947());
        // Rich soil farmland from Farmer's Delight also takes the butterfly pea seeds.
        level.method_8652(new class_2338(x + 2, 0, 0), vectorwing.farmersdelight.common.registry.ModBlocks.RICH_SOIL_FARMLAND.get().method_9564(), 3);
        use(player, new class_2338(x + 2, 0, 0), new class_1799(ModItems.BUTTERFLY_PEA_SEEDS.get()));
        assertSame(ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get(), level.method_8320(new class_2338(x + 2, 1, 0)).method_26204());

        level.method_8652(new class_2338(x + 4, 0, 0), class_2246.field_10340.method_9564(), 3);
        // On stone the use returns field_5814, places nothing and does not take the seed.
        assertEquals(class_1269.field_5814, use(player, new class_2338(x + 4, 0, 0), seeds));
        assertTrue(level.method_8320(new class_2338(x + 4, 1, 0)).method_26215());
        assertEquals(1, seeds.method_7947(), "the seed stays");
    }

    @Test
    void buddingCropsGrowIntoTheirCropsCarryingBoneMealOverflow() {
        class_2338 pos = farmland(Host.newArea());
        level.method_8652(pos, ModBlocks.BUDDING_PEPPER_CROP.get().method_9564(), 3);
        // A budding pepper first reaches PEPPER_AGE 1 and only then turns into the pepper crop,
        // starting that crop at AGE 0.
        Host.tickUntil(() -> level.method_8320(pos).method_11654(FabricBuddingPepperBlock.PEPPER_AGE) == 1);
        Host.tickUntil(() -> level.method_8320(pos).method_27852(ModBlocks.PEPPER_CROP.get()));
        assertEquals(0, level.method_8320(pos).method_11654(PepperCropBlock.AGE));
        class_2338 pea = farmland(pos.method_10263() + 2);
        level.method_8652(pea, ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get().method_9564(), 3);
        Host.tickUntil(() -> level.method_8320(pea).method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()));
        assertEquals(0, level.method_8320(pea).method_11654(ButterflyPeaVineBlock.VINE_AGE));

        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        Set<class_2680> pepperResults = new HashSet<>();
        Set<class_2680> peaResults = new HashSet<>();
        // Bone meal adds a random amount of growth. The budding state is reset each round, and 60
        // rounds are enough to see every outcome; the set keeps each state once.
        for (int i = 0; i < 60; i++) {
            level.method_8652(pos, ModBlocks.BUDDING_PEPPER_CROP.get().method_9564().method_11657(FabricBuddingPepperBlock.PEPPER_AGE, 1), 3);
            class_1799 boneMeal = new class_1799(class_1802.field_8324);
            use(player, pos, boneMeal);
            // The bone meal is used up even when the budding block only just turns into its crop.
            assertTrue(boneMeal.method_7960(), "bone meal is always taken");
            pepperResults.add(level.method_8320(pos));
            level.method_8652(pea, ModBlocks.BUDDING_BUTTERFLY_PEA_BLOCK.get().method_9564().method_11657(FabricBuddingButterflyPeaBlock.BUDDING_AGE, 2), 3);
            use(player, pea, new class_1799(class_1802.field_8324));
            peaResults.add(level.method_8320(pea));
        }
        class_2680 pepperCrop = ModBlocks.PEPPER_CROP.get().method_9564();
        // From PEPPER_AGE 1, bone meal gives the crop at age 0 or 1: growth beyond the budding
        // stage carries over into the crop's age. The pea, reset to BUDDING_AGE 2 each round,
        // likewise gives the vine at age 0 or 1.
        assertEquals(Set.of(pepperCrop, pepperCrop.method_11657(PepperCropBlock.AGE, 1)), pepperResults);
        class_2680 vine = ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564();
        assertEquals(Set.of(vine, vine.method_11657(ButterflyPeaVineBlock.VINE_AGE, 1)), peaResults);
    }

    @Test
    void cropsRipenOnRandomTicksAndBoneMealAddsZeroOrOneAge() {
        class_2338 pepper = farmland(Host.newArea());
        class_2338 basil = farmland(pepper.method_10263() + 2);
        level.method_8652(pepper, ModBlocks.PEPPER_CROP.get().method_9564(), 3);
        level.method_8652(basil, ModBlocks.BASIL_CROP.get().method_9564(), 3);
        // The pepper waits for AGE 2 and the basil for AGE 3, the ages the later tests treat as
        // ripe.
        Host.tickUntil(() -> level.method_8320(pepper).method_11654(PepperCropBlock.AGE) == 2 && level.method_8320(basil).method_11654(BasilCropBlock.AGE) == 3);

        class_3222 player = Host.player(pepper.method_10263(), 1, 3);
        Set<Integer> ages = new HashSet<>();
        // Each of the 40 rounds starts again from a pepper crop at age 0, so a single bone meal
        // gives 0 or 1 and never 2.
        for (int i = 0; i < 40; i++) {
            level.method_8652(pepper, ModBlocks.PEPPER_CROP.get().method_9564(), 3);
            use(player, pepper, new class_1799(class_1802.field_8324));
            ages.add(level.method_8320(pepper).method_11654(PepperCropBlock.AGE));
        }
        assertEquals(Set.of(0, 1), ages);
    }

    @Test
    void ripeCropsAreHarvestedByHandAndGoBack() {
        class_2338 pepper = farmland(Host.newArea());
        class_2338 basil = farmland(pepper.method_10263() + 3);
        class_3222 player = Host.player(pepper.method_10263(), 1, 3);
        level.method_8652(pepper, ModBlocks.PEPPER_CROP.get().method_9564().method_11657(PepperCropBlock.AGE, 2), 3);
        // A ripe pepper is harvested even when the hand holds bone meal, and harvesting takes
        // priority over growth.
        assertEquals(class_1269.field_5812, use(player, pepper, new class_1799(class_1802.field_8324)));
        int peppers = dropped(pepper, ModItems.PEPPER.get());
        // A single harvest drops between 2 and 6 peppers.
        assertTrue(peppers >= 2 && peppers <= 6, peppers + " peppers");
        List<class_1542> drops = level.method_18467(class_1542.class, box(pepper, 1));
        // The drops sit exactly at the block's minimum corner, (x, 1, 0), and have no random
        // offset inside the block.
        assertTrue(drops.stream().allMatch(e -> e.method_19538().toString().equals(new net.minecraft.class_243(pepper.method_10263(), 1, 0).toString())), "dropped at the block's corner");
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(pepper) && s.sound() == class_3417.field_17617));
        assertEquals(0, level.method_8320(pepper).method_11654(PepperCropBlock.AGE));
        // Nine more harvests with an empty hand make ten in total. More than 30 peppers means more
        // than 3 on average, above the plain 2 to 3.
        for (int i = 0; i < 9; i++) {
            level.method_8652(pepper, ModBlocks.PEPPER_CROP.get().method_9564().method_11657(PepperCropBlock.AGE, 2), 3);
            use(player, pepper, class_1799.field_8037);
        }
        assertTrue(dropped(pepper, ModItems.PEPPER.get()) > 30, "the bonus adds to the set count of 2 to 3");

        // Basil is picked both with an empty hand and with the field_8868 stack. Each pick gives 1
        // to 3 basil and takes the plant back from age 3 to age 2.
        for (class_1799 tool : List.of(class_1799.field_8037, new class_1799(class_1802.field_8868))) {
            level.method_8652(basil, ModBlocks.BASIL_CROP.get().method_9564().method_11657(BasilCropBlock.AGE, 3), 3);
            int before = dropped(basil, ModItems.BASIL.get());
            assertEquals(class_1269.field_5812, use(player, basil, tool));
            int picked = dropped(basil, ModItems.BASIL.get()) - before;
            assertTrue(picked >= 1 && picked <= 3, picked + " basil");
            assertEquals(2, level.method_8320(basil).method_11654(BasilCropBlock.AGE));
        }

        // At age 2 basil is not ripe, so the use does nothing and the age stays.
        assertEquals(class_1269.field_5811, use(player, basil, class_1799.field_8037), "unripe basil passes");
        assertEquals(2, level.method_8320(basil).method_11654(BasilCropBlock.AGE));
    }

    @Test
    void vineGrowsAndClimbsRopesAtMostThreeHigh() {
        class_2338 pos = farmland(Host.newArea());
        // The ropes stand at y 2 to 4 above the vine at y 1, one more than the vine may climb.
        for (int y = 2; y <= 4; y++) {
            level.method_8652(new class_2338(pos.method_10263(), y, 0), rope.method_9564(), 3);
        }
        level.setLight(pos, 8);
        level.method_8652(pos, ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564(), 3);
        // At light 8 the vine stays exactly as placed for 100 ticks; the test's message puts the
        // limit at 9.
        tick(100);
        assertEquals(ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564(), level.method_8320(pos), "below light 9 it neither grows nor climbs");

        level.setLight(pos, 15);
        class_2338 top = new class_2338(pos.method_10263(), 3, 0);
        // At light 15 the vine climbs up to y 3. The extra 100 ticks give it time to try to go
        // further.
        Host.tickUntil(() -> level.method_8320(top).method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()));
        tick(100);
        // The rope at y 2 is turned into a ropelogged vine, not replaced by plain vine.
        assertTrue(level.method_8320(pos.method_10084()).method_11654(ButterflyPeaVineBlock.ROPELOGGED));
        assertEquals(2, level.method_8320(pos).method_11654(ButterflyPeaVineBlock.VINE_AGE));
        // The vine occupies y 1 to 3, so the rope at y 4 must still be plain rope.
        assertSame(rope, level.method_8320(top.method_10084()).method_26204(), "no column passes 3");

        // A tagged block that is not the rope counts only with the setting on.
        class_2338 other = farmland(pos.method_10263() + 2);
        class_2338 above = other.method_10084();
        level.method_8652(above, class_2246.field_10293.method_9564(), 3);
        // The tag is rebound so that field_10293 also counts as a rope. The finally block puts the
        // tag and the setting back whatever happens.
        class_2370<class_2248> blocks = (class_2370<class_2248>) class_7923.field_41175;
        blocks.bindTag(ModTags.FARMER_DELIGHT_ROPE, Set.of(rope, class_2246.field_10293));
        try {
            Configuration.enableTomatoVineClimbingTaggedRopes = false;
            level.method_8652(other, ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564(), 3);
            tick(60);
            // With the setting off, 60 ticks pass and the tagged block is still there. Once the
            // setting is on, the vine grows into it.
            assertSame(class_2246.field_10293, level.method_8320(above).method_26204());
            Configuration.enableTomatoVineClimbingTaggedRopes = true;
            Host.tickUntil(() -> level.method_8320(above).method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()));
        } finally {
            Configuration.enableTomatoVineClimbingTaggedRopes = true;
            blocks.bindTag(ModTags.FARMER_DELIGHT_ROPE, Set.of(rope));
        }

        // Bone meal: the vine's use passes it on; it adds one or two ages, then tries a climb.
        class_2338 meal = farmland(pos.method_10263() + 4);
        level.method_8652(meal.method_10084(), rope.method_9564(), 3);
        class_3222 player = Host.player(meal.method_10263(), 1, 3);
        // Each round starts from a fresh vine at age 0 with rope above it. The loop stops as soon
        // as a climb happens, after at most 40 rounds.
        for (int i = 0; i < 40 && !level.method_8320(meal.method_10084()).method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()); i++) {
            level.method_8652(meal, ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564(), 3);
            class_1799 boneMeal = new class_1799(class_1802.field_8324);
            use(player, meal, boneMeal);
            assertTrue(boneMeal.method_7960());
            int age = level.method_8320(meal).method_11654(ButterflyPeaVineBlock.VINE_AGE);
            // One bone meal on an age-0 vine gives age 1 or 2 every time.
            assertTrue(age == 1 || age == 2, "age " + age);
        }
        // The climb turns the rope above into a ropelogged vine.
        assertTrue(level.method_8320(meal.method_10084()).method_11654(ButterflyPeaVineBlock.ROPELOGGED));
    }

    @Test
    void ripeVineIsPickedByHandOrShears() {
        class_2338 pos = farmland(Host.newArea());
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        class_2680 ripe = ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564().method_11657(ButterflyPeaVineBlock.VINE_AGE, 2);
        level.method_8652(pos, ripe, 3);
        assertEquals(class_1269.field_5812, use(player, pos, class_1799.field_8037));
        int peas = dropped(pos, ModItems.BUTTERFLY_PEA.get());
        // Picking by hand gives 2 to 4 peas and no seeds, plays the Farmer's Delight bush-picking
        // sound and sets the age back to 0.
        assertTrue(peas >= 2 && peas <= 4, peas + " peas");
        assertEquals(0, dropped(pos, ModItems.BUTTERFLY_PEA_SEEDS.get()));
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(pos) && s.sound() == vectorwing.farmersdelight.common.registry.ModSounds.ITEM_TOMATO_PICK_FROM_BUSH.get()));
        assertEquals(0, level.method_8320(pos).method_11654(ButterflyPeaVineBlock.VINE_AGE));

        level.method_8652(pos, ripe, 3);
        // The second pick, with the field_8868 stack, also drops exactly one seed and another 2 to
        // 4 peas. The peas are counted against the earlier total.
        use(player, pos, new class_1799(class_1802.field_8868));
        assertEquals(1, dropped(pos, ModItems.BUTTERFLY_PEA_SEEDS.get()));
        int more = dropped(pos, ModItems.BUTTERFLY_PEA.get()) - peas;
        assertTrue(more >= 2 && more <= 4, more + " peas");
    }

    @Test
    void brokenRopeloggedVinesLeaveTheirRope() {
        class_2338 pos = farmland(Host.newArea());
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        class_2680 vine = ModBlocks.BUTTERFLY_PEA_BLOCK.get().method_9564();
        class_2680 ropelogged = vine.method_11657(ButterflyPeaVineBlock.ROPELOGGED, true);
        class_2338 up = pos.method_10084();
        try {
            // The setting names the block left behind. A ropelogged vine that is broken must leave
            // stone, the configured block.
            Configuration.defaultTomatoVineRope = "minecraft:stone";
            level.method_8652(pos, vine, 3);
            level.method_8652(up, ropelogged, 3);
            player.field_13974.destroyBlock(up);
            assertSame(class_2246.field_10340, level.method_8320(up).method_26204(), "the configured rope");
            // An id that matches no block falls back to the Farmer's Delight rope.
            Configuration.defaultTomatoVineRope = "minecraft:no_such_rope";
            level.method_8652(up, ropelogged, 3);
            player.field_13974.destroyBlock(up);
            assertSame(rope, level.method_8320(up).method_26204(), "an unknown id gives the rope");
        } finally {
            // The default is put back so that later tests find the rope setting as they expect.
            Configuration.defaultTomatoVineRope = "farmersdelight:rope";
        }

        level.method_8652(up, ropelogged, 3);
        // Breaking the base vine does not remove the ropelogged vine above it at once. It becomes
        // plain rope after one tick.
        player.field_13974.destroyBlock(pos);
        assertTrue(level.method_8320(up).method_27852(ModBlocks.BUTTERFLY_PEA_BLOCK.get()), "it waits a tick");
        level.tick();
        assertSame(rope, level.method_8320(up).method_26204());
    }
}
