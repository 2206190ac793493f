/*
 * Covers the coconut plant chain in the server level: planting a coconut, crop to sapling to tree,
 * budding leaves bearing fruit, knocking a coconut down by hand or by arrow, the fall hurting a
 * player below or ending in a held sack, stripping with an axe, leaf support, and leaf growth and
 * collapse. use() puts an item in the main hand and calls the player's useItemOn directly, hitting
 * the centre of pos on a chosen face, with class_2350.field_11036 as the default. It returns the
 * result so tests can check it. buddingLeaf() builds the log-and-leaf pair most tests start from,
 * and dropped() reads the first item entity within one block. box and contents come from SackTest.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static net.prideren.thaidelight.common.block.SackTest.contents;
import static net.prideren.thaidelight.common.block.vegetations.coconut.BuddingCoconutLeafBlock.COCONUT;
import static net.prideren.thaidelight.common.block.vegetations.coconut.CoconutBlock.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.coconut.CoconutLeafBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CoconutTest {
    private static final class_2350 EAST = class_2350.field_11034;
    private static final class_2350 SOUTH = class_2350.field_11035;
    private final class_3218 level = Host.level();

    private class_2338 set(class_2338 pos, class_2248 block) {
        level.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    private class_2680 at(class_2338 pos) {
        return level.method_8320(pos);
    }

    private class_1269 use(class_3222 player, class_2338 pos, class_2350 face, Object item) {
        // The item may be given as a ready stack, which is used as is and so can carry damage or a
        // count, or as anything class_1935 accepts, which becomes a stack of one.
        player.method_6122(class_1268.field_5808, item instanceof class_1799 stack ? stack : new class_1799((class_1935) item));
        return player.field_13974.useItemOn(class_1268.field_5808, new class_3965(class_243.method_24953(pos), face, pos, false));
    }

    private class_1269 use(class_3222 player, class_2338 pos, Object item) {
        return use(player, pos, class_2350.field_11036, item);
    }

    private class_2680 leaf(class_2248 block, class_2350 facing) {
        return block.method_9564().method_11657(CoconutLeafBlock.FACING, facing);
    }

    /** A log at pos and, east of it, a budding leaf carrying a coconut. */
    private class_2338 buddingLeaf(class_2338 log) {
        set(log, ModBlocks.COCONUT_LOG.get());
        // The leaf sits east of the log, facing EAST, with COCONUT already true, so tests can
        // knock it down or clear it straight away.
        level.method_8652(log.method_10093(EAST), leaf(ModBlocks.BUDDING_COCONUT_LEAF.get(), EAST).method_11657(COCONUT, true), 3);
        return log.method_10093(EAST);
    }

    private class_1799 dropped(class_2338 pos) {
        // Only the first entity found is returned. This throws if none lies within one block of
        // pos.
        return level.method_18467(class_1542.class, box(pos, 1)).get(0).method_6983();
    }

    @Test
    void coconutPlantsACropOnFarmlandAndACoconutElsewhere() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 farm = set(new class_2338(x, 0, 0), class_2246.field_10362);
        class_2338 rich = set(new class_2338(x + 2, 0, 0), PlatformUtil.richSoilFarmBlock());
        class_2338 stone = set(new class_2338(x + 4, 0, 0), class_2246.field_10340);
        // Stone goes at x + 6 and water directly above it; stepping back down makes wet the
        // stone's position, so the coconut used on its top lands in the water.
        class_2338 wet = set(set(new class_2338(x + 6, 0, 0), class_2246.field_10340).method_10084(), class_2246.field_10382).method_10074();
        // Every soil is used on its top face, so the planted block appears one above it.
        for (class_2338 soil : new class_2338[]{farm, rich, stone, wet}) {
            use(player, soil, ModItems.COCONUT.get());
        }
        assertSame(ModBlocks.COCONUT_SAPLING_CROP.get(), at(farm.method_10084()).method_26204());
        assertSame(ModBlocks.COCONUT_SAPLING_CROP.get(), at(rich.method_10084()).method_26204());
        assertSame(ModItems.COCONUT.get(), ModBlocks.COCONUT_SAPLING_CROP.get().method_8389());
        // On stone the coconut becomes the plain coconut block, and in water it becomes the same
        // block with WATERLOGGED true.
        assertEquals(ModBlocks.COCONUT.get().method_9564(), at(stone.method_10084()));
        assertEquals(ModBlocks.COCONUT.get().method_9564().method_11657(WATERLOGGED, true), at(wet.method_10084()));

        // Breaking the farmland must also remove the crop above it.
        player.field_13974.destroyBlock(farm);
        assertTrue(at(farm.method_10084()).method_26215());
    }

    @Test
    void cropGrowsInLightIntoASaplingThatBoneMealGrowsIntoATree() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 dark = set(set(new class_2338(x, 0, 0), class_2246.field_10362).method_10084(), ModBlocks.COCONUT_SAPLING_CROP.get());
        class_2338 lit = set(set(new class_2338(x + 5, 0, 0), class_2246.field_10362).method_10084(), ModBlocks.COCONUT_SAPLING_CROP.get());
        // The dark crop's light is set to 8. The lit crop is ticked until it becomes a sapling,
        // and then 60 more ticks run to show the dark one never grows.
        level.setLight(dark, 8);
        Host.tickUntil(() -> at(lit).method_27852(ModBlocks.COCONUT_SAPLING.get()));
        for (int i = 0; i < 60; i++) {
            level.tick();
        }
        assertSame(ModBlocks.COCONUT_SAPLING_CROP.get(), at(dark).method_26204(), "no growth in the dark");

        // One use of class_1802.field_8324 turns the crop into a sapling. Up to four more are
        // tried until a log replaces the sapling.
        use(player, dark, class_1802.field_8324);
        assertSame(ModBlocks.COCONUT_SAPLING.get(), at(dark).method_26204());
        for (int i = 0; i < 4 && !at(dark).method_27852(ModBlocks.COCONUT_LOG.get()); i++) {
            use(player, dark, class_1802.field_8324);
        }
        int height = 0;
        // Logs are counted upward from the sapling's spot, so height is the trunk length. The top
        // log is at height - 1, and a budding leaf must face outward on each of its four sides.
        while (at(dark.method_10069(0, height, 0)).method_27852(ModBlocks.COCONUT_LOG.get())) {
            height++;
        }
        assertTrue(height >= 6 && height <= 8);
        for (class_2350 side : new class_2350[]{class_2350.field_11043, SOUTH, class_2350.field_11039, EAST}) {
            assertEquals(leaf(ModBlocks.BUDDING_COCONUT_LEAF.get(), side), at(dark.method_10069(0, height - 1, 0).method_10093(side)));
        }
    }

    @Test
    void buddingLeafFruitsInLightOrByBoneMeal() {
        int x = Host.newArea();
        class_2680 bare = leaf(ModBlocks.BUDDING_COCONUT_LEAF.get(), EAST);
        class_2338 lit = buddingLeaf(new class_2338(x, 5, 0));
        class_2338 dark = buddingLeaf(new class_2338(x + 3, 5, 0));
        // Both leaves are reset to bare. Only the dark one has its light lowered, set on the block
        // above it.
        level.method_8652(lit, bare, 3);
        level.method_8652(dark, bare, 3);
        level.setLight(dark.method_10084(), 8);
        Host.tickUntil(() -> at(lit).method_11654(COCONUT));
        assertEquals(bare, at(dark));

        use(Host.player(x, 1, 3), dark, class_1802.field_8324);
        assertTrue(at(dark).method_11654(COCONUT));
        // Once the leaf carries a coconut, class_1752.method_7720 with a fresh stack must return
        // false.
        assertFalse(class_1752.method_7720(new class_1799(class_1802.field_8324), level, dark));
    }

    @Test
    void coconutIsKnockedDownByHandOrArrowAndCaughtInASack() {
        int x = Host.newArea();
        class_3222 picker = Host.player(x, 1, 3);
        for (int i = 0; i < 2; i++) {
            class_2338 ground = set(new class_2338(x + 3 * i, 0, 0), class_2246.field_10340);
            // The leaf sits directly above the stone: at 8 blocks in the first round and 30 in the
            // second. A player stands under it at y 1 to be hit.
            class_2338 leaf = buddingLeaf(ground.method_10069(-1, i == 0 ? 8 : 30, 0));
            class_3222 below = Host.player(leaf.method_10263() + 0.5, 1, 0.5);
            // An empty hand returns class_1269.field_5812, clears COCONUT and plays sound
            // class_3417.field_17617 at the leaf.
            assertEquals(class_1269.field_5812, use(picker, leaf, class_1799.field_8037));
            assertFalse(at(leaf).method_11654(COCONUT));
            assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(leaf) && s.sound() == class_3417.field_17617));
            Host.tickUntil(() -> at(ground.method_10084()).method_27852(ModBlocks.COCONUT.get()));
            // Damage grows with the fall height but is capped. The 8-block fall must leave 19
            // health and the 30-block fall 16.
            assertEquals(i == 0 ? 19.0F : 16.0F, below.method_6032(), "0.2 a block, rounded down, at most 4");
        }

        class_2338 overBlock = buddingLeaf(new class_2338(x + 6, 5, 0));
        set(overBlock.method_10074(), class_2246.field_10340);
        use(picker, overBlock, class_1799.field_8037);
        assertEquals(class_1269.field_5811, use(picker, overBlock, class_1799.field_8037));
        assertSame(ModItems.COCONUT.get(), dropped(overBlock).method_7909());

        class_2338 shot = buddingLeaf(new class_2338(x + 9, 5, 0));
        class_2338 snowed = buddingLeaf(new class_2338(x + 12, 5, 0));
        for (class_2338 leaf : new class_2338[]{shot, snowed}) {
            // Each projectile starts under its leaf at y 2 and moves straight up at 0.5 a tick.
            // The arrow must clear COCONUT, while the snowball leaves it.
            class_1676 projectile = new class_1676(leaf == shot ? class_1299.ARROW : class_1299.SNOWBALL, level);
            projectile.method_5814(leaf.method_10263() + 0.5, 2, 0.5);
            projectile.method_18799(new class_243(0, 0.5, 0));
            level.method_8649(projectile);
            Host.tickUntil(projectile::method_31481);
            assertEquals(leaf == snowed, at(leaf).method_11654(COCONUT), "only arrows knock it down");
        }

        // The catcher stands under the snowball's leaf at x + 13 and holds up a sack by using the
        // item. Stone is set below the catcher.
        class_3222 catcher = Host.player(x + 13.5, 1, 0.5);
        catcher.method_6122(class_1268.field_5808, new class_1799(ModItems.SACK.get()));
        catcher.field_13974.useItem(class_1268.field_5808);
        set(new class_2338(x + 13, 0, 0), class_2246.field_10340);
        use(picker, snowed, class_1799.field_8037);
        // The wait ends when no falling-block entity remains within 8 blocks. The coconut must
        // then sit in slot 0 of the held sack item's contents.
        Host.tickUntil(() -> level.method_18467(class_1540.class, box(snowed, 8)).isEmpty());
        assertSame(ModItems.COCONUT.get(), contents(catcher.method_6047()).get(0).method_7909(), "a held-up sack catches it");
    }

    @Test
    void axeStripsOnlyTheCoconut() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 pos = new class_2338(x, 1, 0);
        level.method_8652(pos, ModBlocks.COCONUT.get().method_9564().method_11657(WATERLOGGED, true), 3);
        // The axe is built directly from class_1743 with method_7895(10), so its damage value can
        // be read after use.
        class_1799 axe = new class_1799(new class_1743(new class_1792.class_1793().method_7895(10)));
        // Stripping returns class_1269.field_21466, keeps WATERLOGGED, drops PlatformUtil's tree
        // bark item and plays class_3417.field_14675 at the block.
        assertEquals(class_1269.field_21466, use(player, pos, axe));
        assertEquals(ModBlocks.STRIPPED_COCONUT.get().method_9564().method_11657(WATERLOGGED, true), at(pos));
        assertSame(PlatformUtil.getTreeBarkItem().get(), dropped(pos).method_7909());
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(pos) && s.sound() == class_3417.field_14675));
        // A stripped coconut can't be stripped again: the second use returns
        // class_1269.field_5811, and the axe shows a damage of 1 from the first use only.
        assertEquals(class_1269.field_5811, use(player, pos, axe));
        assertEquals(1, axe.method_7919());

        set(pos, ModBlocks.COCONUT.get());
        // class_1802.field_8428 on a plain coconut returns class_1269.field_5811 and leaves the
        // block as it was.
        assertEquals(class_1269.field_5811, use(player, pos, class_1802.field_8428));
        assertEquals(ModBlocks.COCONUT.get().method_9564(), at(pos));
    }

    @Test
    void leavesHoldToTheFaceTheyTouch() {
        // The panel's shape fills 14 to 16 of 16 on x at full height and depth, so its east face
        // is full while the rest of the block is open.
        class_2248 panel = new class_2248(class_4970.class_2251.method_9637()) {
            @Override
            public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
                return method_9541(14, 0, 0, 16, 16, 16);
            }
        };
        class_2338 leaf = set(new class_2338(Host.newArea(), 5, 0), panel).method_10093(EAST);
        for (class_2248 block : new class_2248[]{ModBlocks.COCONUT_LEAF.get(), ModBlocks.BUDDING_COCONUT_LEAF.get(), ModBlocks.COCONUT_LEAF_END.get()}) {
            // Each leaf kind, placed east of the panel and facing EAST, must be able to stay at
            // that position.
            assertTrue(leaf(block, EAST).method_26184(level, leaf), block + " on the panel's full east face");
        }
    }

    @Test
    void leavesGrowAlongTheirRowAndFallWithTheirLog() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        // At yaw 180 the leaf item is used on the log's SOUTH face and must place a
        // COCONUT_LEAF_END facing SOUTH.
        player.method_36456(180.0F);
        class_2338 first = set(new class_2338(x, 5, 0), ModBlocks.COCONUT_LOG.get()).method_10093(SOUTH);
        use(player, first.method_10093(class_2350.field_11043), SOUTH, ModItems.COCONUT_LEAF.get());
        assertEquals(leaf(ModBlocks.COCONUT_LEAF_END.get(), SOUTH), at(first));
        // At yaw 0, using the leaf item on the end's SOUTH face turns that end into a COCONUT_LEAF
        // and puts a new end one block further SOUTH.
        player.method_36456(0.0F);
        use(player, first, SOUTH, ModItems.COCONUT_LEAF.get());
        assertSame(ModBlocks.COCONUT_LEAF.get(), at(first).method_26204());
        assertEquals(leaf(ModBlocks.COCONUT_LEAF_END.get(), SOUTH), at(first.method_10093(SOUTH)));

        class_2680 tip = leaf(ModBlocks.COCONUT_LEAF.get(), EAST);
        // body is the same leaf with END false, which is the state a leaf takes once growth moves
        // the tip past it.
        class_2680 body = tip.method_11657(CoconutLeafBlock.END, false);
        class_2338 stem = set(new class_2338(x + 3, 5, 0), ModBlocks.COCONUT_LOG.get()).method_10093(EAST);
        level.method_8652(stem, tip, 3);
        // Two uses of class_1802.field_8324 grow the row to body at stem + 1 and tip at stem + 2.
        use(player, stem, class_1802.field_8324);
        use(player, stem, class_1802.field_8324);
        assertEquals(body, at(stem.method_10069(1, 0, 0)));
        assertEquals(tip, at(stem.method_10069(2, 0, 0)));
        set(stem.method_10069(3, 0, 0), class_2246.field_10340);
        // Stone at stem + 3 blocks the next tip, so class_1752.method_7720 must return false.
        assertFalse(class_1752.method_7720(new class_1799(class_1802.field_8324), level, stem));
        class_2338 wet = set(new class_2338(x + 3, 5, 3), ModBlocks.COCONUT_LOG.get()).method_10093(EAST);
        level.method_8652(wet, tip.method_11657(CoconutLeafBlock.WATERLOGGED, true), 3);
        // A waterlogged tip grows a new tip into the air beyond it, and that new tip must not be
        // waterlogged.
        use(player, wet, class_1802.field_8324);
        assertEquals(tip, at(wet.method_10093(EAST)), "a new tip in air is dry");

        class_2338 budding = buddingLeaf(new class_2338(x + 10, 5, 0));
        // Row: log, budding leaf, body, tip. Breaking the log must not clear the leaves at once;
        // instead, each tick removes the next one outward.
        level.method_8652(budding.method_10069(1, 0, 0), body, 3);
        level.method_8652(budding.method_10069(2, 0, 0), tip, 3);
        player.field_13974.destroyBlock(budding.method_10069(-1, 0, 0));
        for (int i = 0; i < 3; i++) {
            // Before tick i the leaf at offset i still stands, and after it that leaf is air.
            assertFalse(at(budding.method_10069(i, 0, 0)).method_26215());
            level.tick();
            assertTrue(at(budding.method_10069(i, 0, 0)).method_26215());
        }
    }
}
