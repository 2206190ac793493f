/*
 * Drives the papaya blocks in a Host level: seeds that become a crop and then a sapling, buds
 * grown on a log's side that fruit in light and ripen, fruit picked back to a bud, leaves grown
 * outward from a log as stems and a tip, and flowers placed on floors, ceilings and walls,
 * gathered, lit and bone-mealed. Unlike the other vegetation tests, x and the player are fields,
 * and JUnit makes a new instance for each test method, so each test gets its own area and player.
 * use() aims at a chosen face of a block, and onLog() puts the state under test east of a log at y
 * 5.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static net.prideren.thaidelight.common.block.vegetations.papaya.PapayaBlock.AGE;
import static net.prideren.thaidelight.common.block.vegetations.papaya.PapayaFlowerBlock.FLOWERS;
import static net.prideren.thaidelight.common.block.vegetations.papaya.PapayaFlowerBlock.HANGING;
import static net.prideren.thaidelight.common.block.vegetations.papaya.PapayaFlowerBlock.LIT;
import static net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLeavesBlock.PAPAYA_LEAVES_FACING;
import static net.minecraft.class_2383.field_11177;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.papaya.PapayaLogBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class PapayaTest {
    private static final class_2350 UP = class_2350.field_11036;
    private static final class_2350 EAST = class_2350.field_11034;
    private static final class_2350 WEST = class_2350.field_11039;
    private final class_3218 level = Host.level();
    private final int x = Host.newArea();
    private final class_3222 player = Host.player(x, 1, 3);

    private class_2338 set(class_2338 pos, class_2248 block) {
        level.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    private class_2680 at(class_2338 pos) {
        return level.method_8320(pos);
    }

    private class_1269 use(class_2338 pos, class_2350 face, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        // The hit is built on the given face of pos, so the face decides where things go; tests
        // keep the stack to read its count afterwards.
        return player.field_13974.useItemOn(class_1268.field_5808, new class_3965(class_243.method_24953(pos), face, pos, false));
    }

    private class_1799 boneMeal() {
        // Eight at a time, so a test that checks spending reads 7 after one use and 8 when nothing
        // was spent.
        return new class_1799(class_1802.field_8324, 8);
    }

    /** A papaya log at (dx, 5, 0) and, east of it, the block's state facing the log. */
    private class_2338 onLog(int dx, class_2680 state) {
        class_2338 log = set(new class_2338(x + dx, 5, 0), ModBlocks.PAPAYA_LOG.get());
        // Sets field_11177 to WEST, back toward the log, on whatever state is passed, matching the
        // facing fruit() gives.
        level.method_8652(log.method_10093(EAST), state.method_11657(field_11177, WEST), 3);
        return log.method_10093(EAST);
    }

    private class_2680 fruit(int age) {
        return ModBlocks.PAPAYA.get().method_9564().method_11657(field_11177, WEST).method_11657(AGE, age);
    }

    private int dropped(class_2338 pos, class_1792 item) {
        // Compares item identity and sums stack counts, so drops from earlier steps at the same
        // pos count too.
        return level.method_18467(class_1542.class, box(pos, 1)).stream().map(class_1542::method_6983)
                .filter(s -> s.method_7909() == item).mapToInt(class_1799::method_7947).sum();
    }

    @Test
    void seedsPlantASeedlingThatGrowsIntoASapling() {
        class_2338 crop = set(new class_2338(x, 0, 0), class_2246.field_10362).method_10084();
        class_2338 stone = set(new class_2338(x + 2, 0, 0), class_2246.field_10340);
        use(crop.method_10074(), UP, new class_1799(ModItems.PAPAYA_SEEDS.get()));
        use(stone, UP, new class_1799(ModItems.PAPAYA_SEEDS.get()));
        assertEquals(ModBlocks.PAPAYA_CROP.get().method_9564(), at(crop));
        assertTrue(at(stone.method_10084()).method_26215());
        assertSame(ModItems.PAPAYA_SEEDS.get(), ModBlocks.PAPAYA_CROP.get().method_9574(level, crop, at(crop)).method_7909());
        // Each bone meal makes one step: the first gives age 1, the second turns the crop into the
        // sapling's default state.
        use(crop, UP, boneMeal());
        assertEquals(1, at(crop).method_11654(class_2741.field_12521));
        use(crop, UP, boneMeal());
        assertEquals(ModBlocks.PAPAYA_SAPLING.get().method_9564(), at(crop));

        class_2338 lit = set(set(new class_2338(x + 4, 0, 0), class_2246.field_10362).method_10084(), ModBlocks.PAPAYA_CROP.get());
        class_2338 dark = set(set(new class_2338(x + 6, 0, 0), class_2246.field_10362).method_10084(), ModBlocks.PAPAYA_CROP.get());
        // Light 8 keeps the dark crop a crop for 60 ticks past the moment the lit one became a
        // sapling.
        level.setLight(dark, 8);
        Host.tickUntil(() -> at(lit).method_27852(ModBlocks.PAPAYA_SAPLING.get()));
        Host.tick(60);
        assertEquals(ModBlocks.PAPAYA_CROP.get().method_9564(), at(dark));
    }

    @Test
    void boneMealOnALogSideGrowsABudAndALogOnDirtIsTheBottom() {
        class_2338 log = set(new class_2338(x, 5, 0), ModBlocks.PAPAYA_LOG.get());
        class_1799 meal = boneMeal();
        // Bone meal on the log's east face grows a bud east of it, facing back west, and spends
        // one of 8.
        use(log, EAST, meal);
        assertEquals(ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564().method_11657(field_11177, WEST), at(log.method_10093(EAST)));
        assertEquals(7, meal.method_7947());
        // The top face is refused with class_1269.field_5811: nothing grows and the count stays 7.
        assertEquals(class_1269.field_5811, use(log, UP, meal));
        assertTrue(at(log.method_10084()).method_26215());
        assertEquals(7, meal.method_7947());
        // A flower item placed on the log's class_2350.field_11035 face gives a budding flower in
        // its default state, not turned toward the log.
        use(log, class_2350.field_11035, new class_1799(ModItems.PAPAYA_FLOWER.get()));
        assertEquals(ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564(), at(log.method_10093(class_2350.field_11035)));

        // Two stacked logs on dirt at z 0 and on stone at z 2: BOTTOM is true for the lower log
        // only over dirt.
        for (class_2248 ground : new class_2248[]{class_2246.field_10566, class_2246.field_10340}) {
            class_2338 bottom = set(set(new class_2338(x + 3, 0, ground == class_2246.field_10566 ? 0 : 2), ground).method_10084(), ModBlocks.PAPAYA_LOG.get());
            set(bottom.method_10084(), ModBlocks.PAPAYA_LOG.get());
            assertEquals(ground == class_2246.field_10566, at(bottom).method_11654(PapayaLogBlock.BOTTOM));
        }
    }

    @Test
    void budFruitsInLightAndTheFruitRipens() {
        class_2680 bud = ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564();
        class_2338 lit = onLog(0, bud);
        class_2338 dark = onLog(3, bud);
        level.setLight(dark, 8);
        // The lit bud becomes age-1 fruit and ripens to 2 by random ticks, while the bud at light
        // 8 stays a bud.
        Host.tickUntil(() -> !at(lit).method_27852(ModBlocks.BUDDING_PAPAYA_FLOWER.get()));
        assertEquals(fruit(1), at(lit));
        Host.tickUntil(() -> at(lit) == fruit(2));
        assertFalse(at(lit).method_26229(), "ripe fruit takes no random ticks");
        assertSame(bud.method_26204(), at(dark).method_26204());

        // Bone meal fruits even the dark bud; the check accepts age 1 or 2, so one use may skip a
        // stage.
        use(dark, UP, boneMeal());
        assertTrue(at(dark) == fruit(1) || at(dark) == fruit(2));
    }

    @Test
    void fruitIsPickedBackToABudAndFallsWithItsLog() {
        class_2680 bud = ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564().method_11657(field_11177, WEST);
        class_2338 ripe = onLog(0, fruit(2));
        class_1799 meal = boneMeal();
        // A use on ripe fruit picks it even with bone meal in hand: class_1269.field_21466, one
        // papaya, a west-facing bud again, the bone meal kept, and a sound at pitch 0.8 to 1.2.
        assertEquals(class_1269.field_21466, use(ripe, UP, meal));
        assertEquals(bud, at(ripe));
        assertEquals(1, dropped(ripe, ModItems.PAPAYA.get()));
        assertEquals(8, meal.method_7947());
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(ripe) && s.sound() == class_3417.field_17617 && s.pitch() >= 0.8F && s.pitch() <= 1.2F));

        class_2338 unripe = onLog(3, fruit(1));
        // Unripe fruit picked by hand gives raw papaya and also goes back to a bud.
        use(unripe, UP, class_1799.field_8037);
        assertEquals(bud, at(unripe));
        assertEquals(1, dropped(unripe, ModItems.RAW_PAPAYA.get()));
        class_2338 meal2 = onLog(6, fruit(1));
        // On age-1 fruit bone meal ripens it to 2 instead of picking, spending one.
        use(meal2, UP, meal);
        assertEquals(fruit(2), at(meal2));
        assertEquals(7, meal.method_7947());
        assertSame(ModItems.RAW_PAPAYA.get(), ModBlocks.PAPAYA.get().method_9574(level, unripe, fruit(1)).method_7909());
        assertSame(ModItems.PAPAYA.get(), ModBlocks.PAPAYA.get().method_9574(level, unripe, fruit(2)).method_7909());

        // Breaking each log removes the fruit beside it, and the ripened fruit goes without
        // dropping a papaya.
        player.field_13974.destroyBlock(ripe.method_10093(WEST));
        player.field_13974.destroyBlock(meal2.method_10093(WEST));
        assertTrue(at(ripe).method_26215() && at(meal2).method_26215());
        assertEquals(0, dropped(meal2, ModItems.PAPAYA.get()));
    }

    @Test
    void leavesGrowOutFromALogAndFallWithIt() {
        class_2338 log = set(new class_2338(x, 5, 0), ModBlocks.PAPAYA_LOG.get());
        class_1799 leaves = new class_1799(ModItems.PAPAYA_LEAVES.get(), 8);
        class_2680 tip = ModBlocks.PAPAYA_LEAVES.get().method_9564();
        class_2680 stem = ModBlocks.PAPAYA_LEAVES_STEM.get().method_9564().method_11657(PAPAYA_LEAVES_FACING, EAST);
        set(log.method_10093(class_2350.field_11043), class_2246.field_10382);
        // With class_2246.field_10382 to the north, the leaves placed there carry
        // class_2741.field_12508 true; up and north give a tip facing outward, down gives nothing,
        // and the east placement is what the next use extends.
        for (class_2350 face : new class_2350[]{UP, EAST, class_2350.field_11043, class_2350.field_11033}) {
            use(log, face, leaves);
        }
        assertEquals(tip, at(log.method_10084()));
        assertEquals(tip.method_11657(PAPAYA_LEAVES_FACING, class_2350.field_11043).method_11657(class_2741.field_12508, true), at(log.method_10093(class_2350.field_11043)));
        assertTrue(at(log.method_10074()).method_26215());
        // Placing on the east leaves turns them into a stem and puts a new tip beyond, so the row
        // grows at its far end.
        use(log.method_10093(EAST), EAST, leaves);
        assertEquals(stem, at(log.method_10069(1, 0, 0)));
        assertEquals(tip.method_11657(PAPAYA_LEAVES_FACING, EAST), at(log.method_10069(2, 0, 0)));

        // Bone meal on the tip and then on a stem each add one to the row, ending with stems at +1
        // to +3 and the tip at +4.
        use(log.method_10069(2, 0, 0), UP, boneMeal());
        use(log.method_10069(1, 0, 0), UP, boneMeal());
        assertEquals(stem, at(log.method_10069(3, 0, 0)));
        assertEquals(tip.method_11657(PAPAYA_LEAVES_FACING, EAST), at(log.method_10069(4, 0, 0)));
        set(log.method_10069(5, 0, 0), class_2246.field_10340);
        // With stone at +5 the row cannot grow, and bone meal on the tip reports false.
        assertFalse(class_1752.method_7720(boneMeal(), level, log.method_10069(4, 0, 0)));
        // Breaking the log takes the whole row of four with it.
        player.field_13974.destroyBlock(log);
        for (int i = 1; i <= 4; i++) {
            assertTrue(at(log.method_10069(i, 0, 0)).method_26215());
        }

        class_2338 wall = set(new class_2338(x + 8, 5, 0), class_2246.field_10340);
        class_2680 wallLeaves = ModBlocks.WALL_PAPAYA_LEAVES.get().method_9564().method_11657(field_11177, EAST);
        level.method_8652(wall.method_10093(EAST), wallLeaves, 3);
        class_1799 meal = boneMeal();
        // Wall leaves on stone keep their state under bone meal, though one is spent, and go when
        // the stone is broken.
        use(wall.method_10093(EAST), UP, meal);
        assertEquals(wallLeaves, at(wall.method_10093(EAST)));
        assertEquals(7, meal.method_7947());
        player.field_13974.destroyBlock(wall);
        assertTrue(at(wall.method_10093(EAST)).method_26215());
    }

    @Test
    void flowersArePlacedGatheredLitAndBoneMealed() {
        class_1799 flowers = new class_1799(ModItems.PAPAYA_FLOWER.get(), 16);
        class_2338 floor = set(new class_2338(x, 0, 0), class_2246.field_10340).method_10084();
        class_2680 flower = ModBlocks.PAPAYA_FLOWER.get().method_9564().method_11657(field_11177, player.method_5735().method_10153());
        // Four placements on one floor raise FLOWERS to 3 and refuse the fourth, so 16 - 3 = 13
        // remain.
        for (int i = 0; i < 4; i++) {
            use(floor.method_10074(), UP, flowers);
        }
        assertEquals(flower.method_11657(FLOWERS, 3), at(floor));
        assertEquals(13, flowers.method_7947(), "never a fourth");

        class_2338 ceiling = set(new class_2338(x + 2, 3, 0), class_2246.field_10340);
        use(ceiling, class_2350.field_11033, flowers);
        class_2338 hanging = ceiling.method_10074();
        assertTrue(at(hanging).method_11654(HANGING));
        class_2338 wall = set(new class_2338(x + 4, 3, 0), class_2246.field_10340);
        class_2338 log = set(new class_2338(x + 6, 3, 0), ModBlocks.PAPAYA_LOG.get());
        // With its class_2465.field_11459 set to class_2350.class_2351.field_11048, the log's east
        // side takes a wall flower just as stone does.
        level.method_8652(log, at(log).method_11657(class_2465.field_11459, class_2350.class_2351.field_11048), 3);
        for (class_2338 side : new class_2338[]{wall, log}) {
            use(side, EAST, flowers);
            assertEquals(ModBlocks.WALL_PAPAYA_FLOWER.get().method_9564().method_11657(field_11177, EAST), at(side.method_10093(EAST)));
        }
        assertSame(ModItems.PAPAYA_FLOWER.get(), ModBlocks.WALL_PAPAYA_FLOWER.get().method_9574(level, wall, at(wall.method_10093(EAST))).method_7909());
        assertSame(ModItems.PAPAYA_FLOWER.get(), ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9574(level, wall, ModBlocks.BUDDING_PAPAYA_FLOWER.get().method_9564()).method_7909());

        class_1799 sac = new class_1799(class_1802.field_28410);
        // class_1802.field_28410 on the floor flowers returns class_1269.field_5812, sets LIT and
        // plays class_3417.field_28392; on lit flowers it returns class_1269.field_5811 and is
        // kept.
        assertEquals(class_1269.field_5812, use(floor, UP, sac));
        assertEquals(flower.method_11657(FLOWERS, 3).method_11657(LIT, true), at(floor));
        assertTrue(Host.heard(class_3417.field_28392, floor));
        assertEquals(class_1269.field_5811, use(floor, UP, sac));
        assertEquals(1, sac.method_7947());

        for (int i = 0; i < 4; i++) {
            // Past the cap of 3 each bone meal drops a flower item instead; here 2 of the 4 uses
            // do.
            use(hanging, UP, boneMeal());
        }
        assertEquals(3, at(hanging).method_11654(FLOWERS));
        assertEquals(2, dropped(hanging, ModItems.PAPAYA_FLOWER.get()));
        // Breaking the ceiling takes the hanging flowers with it.
        player.field_13974.destroyBlock(ceiling);
        assertTrue(at(hanging).method_26215());
    }
}
