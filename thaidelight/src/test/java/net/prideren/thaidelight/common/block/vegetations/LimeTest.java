/*
 * Drives the lime blocks in a Host level and checks their states, drops and sounds: a sapling that
 * takes on dirt or farmland but not stone, its growth into a two-block plant, ageing of both
 * halves, picking by hand or with shears, the plant's effect on a player inside it, lime leaves
 * growing a lime block, and a lime crop. Each test builds at its own x from Host.newArea(), lays
 * ground with ground() and plants above it. setPlant() writes the two halves as a pair and
 * assertPlant() checks them as a pair.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.lime.LimeCropBlock;
import net.prideren.thaidelight.common.block.vegetations.lime.LimePlantBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class LimeTest {
    private final class_3218 level = Host.level();
    private final class_2680 sapling = ModBlocks.LIME_SAPLING.get().method_9564();

    /** Ground at (x, 0, 0); returns the position above. */
    private class_2338 ground(int x, class_2248 block) {
        level.method_8652(new class_2338(x, 0, 0), block.method_9564(), 3);
        return new class_2338(x, 1, 0);
    }

    private class_2338 dirt() {
        return ground(Host.newArea(), class_2246.field_10566);
    }

    private class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return Host.useOnTop(player, pos);
    }

    private int dropped(class_2338 pos, class_1792 item) {
        // Sums stack counts, not entities, within box(pos, 1), and items left by earlier steps at
        // the same pos count too, which is why later checks subtract a running total.
        return level.method_18467(class_1542.class, box(pos, 1)).stream().filter(e -> e.method_6983().method_31574(item)).mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    private class_2680 plant(int age, class_2756 half) {
        return ModBlocks.LIME_PLANT.get().method_9564().method_11657(LimePlantBlock.AGE, age).method_11657(LimePlantBlock.field_10929, half);
    }

    private void setPlant(class_2338 pos, int age) {
        // Overwrites both halves outright, so a test can reset one spot to any age mid-test; both
        // halves always carry the same age.
        level.method_8652(pos, plant(age, class_2756.field_12607), 2);
        level.method_8652(pos.method_10084(), plant(age, class_2756.field_12609), 3);
    }

    private void assertPlant(class_2338 pos, int age) {
        // assertSame works because states with equal property values are one shared instance, so
        // any differing property fails the check.
        assertSame(plant(age, class_2756.field_12607), level.method_8320(pos));
        assertSame(plant(age, class_2756.field_12609), level.method_8320(pos.method_10084()));
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void saplingPlantsOnDirtOrFarmlandOnly() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        // Dirt and farmland spend one sapling each and stone spends none, leaving the 1 checked at
        // the end.
        class_1799 saplings = new class_1799(ModItems.LIME_SAPLING.get(), 3);
        class_2338 dirt = ground(x, class_2246.field_10566);
        class_2338 farmland = ground(x + 2, class_2246.field_10362);
        use(player, dirt.method_10074(), saplings);
        use(player, farmland.method_10074(), saplings);
        assertSame(sapling, level.method_8320(dirt));
        assertSame(sapling, level.method_8320(farmland));
        assertEquals(class_1269.field_5814, use(player, ground(x + 4, class_2246.field_10340).method_10074(), saplings));
        assertEquals(1, saplings.method_7947());
    }

    @Test
    void saplingGrowsIntoATwoTallPlantByBoneMealOrRandomTicks() {
        class_2338 pos = dirt();
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        class_1799 meal = new class_1799(class_1802.field_8324, 2);
        level.method_8652(pos, sapling, 3);
        // A block above the sapling refuses the first bone meal; with it cleared, light 7 refuses
        // the second, so both are still held.
        level.method_8652(pos.method_10084(), class_2246.field_10340.method_9564(), 3);
        use(player, pos, meal);
        level.method_8652(pos.method_10084(), class_2246.field_10124.method_9564(), 3);
        level.setLight(pos, 7);
        use(player, pos, meal);
        assertEquals(2, meal.method_7947(), "under a block, in light 7");
        assertSame(sapling, level.method_8320(pos));
        // At light 8 one bone meal turns the sapling straight into the age-0 two-block plant.
        level.setLight(pos, 8);
        use(player, pos, meal);
        assertEquals(1, meal.method_7947());
        assertPlant(pos, 0);

        // Without bone meal a sapling grows by random ticks alone.
        class_2338 other = ground(pos.method_10263() + 2, class_2246.field_10566);
        level.method_8652(other, sapling, 3);
        Host.tickUntil(() -> level.method_8320(other).method_27852(ModBlocks.LIME_PLANT.get()));
        assertPlant(other, 0);
    }

    @Test
    void plantAgesBothHalvesOnRandomTicksOrBoneMeal() {
        class_2338 pos = dirt();
        setPlant(pos, 0);
        // Light at the upper half gates ageing: at 8 nothing changes in 100 ticks, at 15 both
        // halves reach 2 together.
        level.setLight(pos.method_10084(), 8);
        tick(100);
        assertPlant(pos, 0);
        level.setLight(pos.method_10084(), 15);
        Host.tickUntil(() -> level.method_8320(pos).method_11654(LimePlantBlock.AGE) == 2);
        assertPlant(pos, 2);

        setPlant(pos, 0);
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        class_1799 meal = new class_1799(class_1802.field_8324, 2);
        // Bone meal on either half ages both halves by one.
        use(player, pos.method_10084(), meal);
        assertPlant(pos, 1);
        use(player, pos, meal);
        assertPlant(pos, 2);
        assertTrue(meal.method_7960());
    }

    @Test
    void ripePlantIsPickedByHandOrShears() {
        class_2338 pos = dirt();
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        setPlant(pos, 2);
        // By hand the ripe plant returns class_1269.field_5812, drops 2 to 4 limes and goes back
        // to age 0 instead of being removed.
        assertEquals(class_1269.field_5812, use(player, pos.method_10084(), class_1799.field_8037));
        int limes = dropped(pos, ModItems.LIME.get());
        assertTrue(limes >= 2 && limes <= 4);
        // Positions are compared as text, pinning every drop to the lower half's corner even
        // though the upper half was used.
        assertTrue(level.method_18467(class_1542.class, box(pos, 1)).stream().allMatch(e -> e.method_19538().toString().equals("(" + pos.method_10263() + ".0, 1.0, 0.0)")), "at the lower half's corner");
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(pos) && s.sound() == class_3417.field_17617));
        assertPlant(pos, 0);
        // At age 0 the block's own use method returns class_1269.field_5814 and changes nothing.
        assertEquals(class_1269.field_5814, ModBlocks.LIME_PLANT.get().method_9534(level.method_8320(pos), level, pos, player, class_1268.field_5808, null));
        assertPlant(pos, 0);

        setPlant(pos, 1);
        // Shears at age 1 give one sapling and no new limes, and still reset the plant to age 0.
        assertEquals(class_1269.field_5812, use(player, pos, new class_1799(class_1802.field_8868)));
        assertEquals(1, dropped(pos, ModItems.LIME_SAPLING.get()));
        assertEquals(limes, dropped(pos, ModItems.LIME.get()));
        assertPlant(pos, 0);
        setPlant(pos, 2);
        use(player, pos, new class_1799(class_1802.field_8868));
        assertEquals(2, dropped(pos, ModItems.LIME_SAPLING.get()));
        // more subtracts the limes still lying here from the hand pick; at age 2 the shears give a
        // second sapling plus 2 to 4 limes.
        int more = dropped(pos, ModItems.LIME.get()) - limes;
        assertTrue(more >= 2 && more <= 4);
        assertSame(ModItems.LIME_SAPLING.get(), ModBlocks.LIME_PLANT.get().method_9574(level, pos, level.method_8320(pos)).method_7909());
    }

    @Test
    void movingThroughThePlantHurtsStandingInItOnlySlows() {
        class_2338 pos = dirt();
        setPlant(pos, 0);
        // Feet in the upper half: in one block of the plant.
        double x = pos.method_10263() + 0.5;
        class_3222 player = Host.player(x, 2, 0.5);
        // The first tick puts the player in the plant; after the second the slow-down reads 0.8,
        // 0.75, 0.8, the long digits being those floats widened to double.
        level.tick();
        player.method_6033(20.0F);
        level.tick();
        assertEquals("(0.800000011920929, 0.75, 0.800000011920929)", player.stuckSpeedMultiplier().toString());
        // A move of 0.002 between ticks costs nothing, while the next move of 0.01 costs exactly
        // 1.
        player.method_5814(x + 0.002, 2, 0.5);
        level.tick();
        assertEquals(20.0F, player.method_6032());
        player.method_5814(x + 0.002, 2, 0.51);
        level.tick();
        assertEquals(19.0F, player.method_6032());
    }

    @Test
    void boneMealOnLimeLeavesGrowsALimeBlockBelow() {
        class_2338 leaves = new class_2338(Host.newArea(), 3, 0);
        class_3222 player = Host.player(leaves.method_10263(), 1, 3);
        level.method_8652(leaves, ModBlocks.LIME_LEAVES.get().method_9564(), 3);
        class_1799 meal = new class_1799(class_1802.field_8324, 2);
        // Bone meal grows a lime block under the leaves; once it is there a second use is refused,
        // so 1 of 2 remains.
        use(player, leaves, meal);
        assertSame(ModBlocks.LIME_BLOCK.get(), level.method_8320(leaves.method_10074()).method_26204());
        assertSame(ModBlocks.LIME_LEAVES.get().method_9564(), level.method_8320(leaves));
        use(player, leaves, meal);
        assertEquals(1, meal.method_7947());
    }

    @Test
    void limeCropRipensAndIsPicked() {
        class_2338 pos = ground(Host.newArea(), class_2246.field_10362);
        class_2680 crop = ModBlocks.LIME_CROP.get().method_9564();
        level.method_8652(pos, crop, 3);
        // Random ticks alone ripen the crop to age 2, where it stops taking them.
        Host.tickUntil(() -> level.method_8320(pos).method_11654(LimeCropBlock.AGE) == 2);
        assertTrue(!level.method_8320(pos).method_26229());

        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        level.method_8652(pos, crop, 3);
        class_1799 meal = new class_1799(class_1802.field_8324);
        use(player, pos, meal);
        assertEquals(1, level.method_8320(pos).method_11654(LimeCropBlock.AGE));
        assertTrue(meal.method_7960());

        // Forty hand picks from age 2: each returns class_1269.field_21466, yields 2 to 4 limes
        // counted around that one use, and resets the crop to its default state; saplings are a
        // chance drop, so their bounds over all forty are loose.
        for (int i = 0; i < 40; i++) {
            level.method_8652(pos, crop.method_11657(LimeCropBlock.AGE, 2), 3);
            int limes = -dropped(pos, ModItems.LIME.get());
            assertEquals(class_1269.field_21466, use(player, pos, class_1799.field_8037));
            limes += dropped(pos, ModItems.LIME.get());
            assertTrue(limes >= 2 && limes <= 4);
            assertSame(crop, level.method_8320(pos));
        }
        int saplings = dropped(pos, ModItems.LIME_SAPLING.get());
        assertTrue(saplings > 5 && saplings < 35, saplings + " saplings");
        // Unlike the plant's, the crop's pick sound plays at the player, not at the block.
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(player.method_24515()) && s.sound() == class_3417.field_17617), "at the player");
        assertSame(ModItems.LIME_SAPLING.get(), ModBlocks.LIME_CROP.get().method_9574(level, pos, crop).method_7909());
    }
}
