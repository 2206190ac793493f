/*
 * Tests world content in the Host level. It covers the durian tree feature's shape, papaya sapling
 * growth from repeated item use, the mod's additions to vanilla chest loot, and the papaya door,
 * trapdoor and pressure plate. The helpers is and ground read and prepare blocks, placeDurianTree
 * places the registered feature, and roll draws one set of items from a loot table. Random
 * outcomes are handled by looping: the tree test grows trees until one has hanging leaves, and the
 * loot test rolls 60 times to gather every stack count and size.
 */
package net.prideren.thaidelight.common.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModFeatures;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class TreesAndChestLootTest {
    private final class_3218 level = Host.level();

    /**
     * The block is taken through a Supplier, so the registry entry is resolved only when the check
     * runs.
     */
    private boolean is(class_2338 pos, Supplier<class_2248> block) {
        return level.method_8320(pos).method_27852(block.get());
    }

    /**
     * Puts ground at y 0 and returns the spot above it, where trees and saplings are placed.
     */
    private class_2338 ground(int x) {
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10566.method_9564(), 3);
        return new class_2338(x, 1, 0);
    }

    /** As the game's place-feature command does. */
    private boolean placeDurianTree(class_2338 pos) {
        // Looks the feature up in the level's registry by key and places it with the level's own
        // random source, so height and hanging leaves vary between runs.
        return level.method_30349().registry(class_7924.field_41239).method_29107(ModFeatures.FEATURE_DURIAN_TREE).place(level, level.field_9229, pos);
    }

    @Test
    void durianTreeHasItsPlacersRowsWhereThereIsRoom() {
        int x = Host.newArea();
        int hanging = 0;
        // Hanging leaves are random, so trees are grown 10 blocks apart until one has them; a
        // fifth failure ends the test.
        for (int n = 0; hanging == 0; n++) {
            assertTrue(n < 5, "no hanging leaves");
            class_2338 spot = ground(x + 10 * n);
            // This stone, two east, one south and four up from the base, sits in a leaf row; it
            // must stay stone, showing leaves go only where there is room.
            class_2338 stone = spot.method_10069(2, 4, 1);
            level.method_8652(stone, class_2246.field_10340.method_9564(), 3);
            assertTrue(placeDurianTree(spot));
            int h = 0;
            // Counts logs upward from the base; the trunk must be 5 or 6 tall.
            while (is(spot.method_10086(h), ModBlocks.DURIAN_LOG)) {
                h++;
            }
            assertTrue(h == 5 || h == 6);
            assertTrue(is(stone, () -> class_2246.field_10340), "leaves only where free");
            // The first non-log block above the trunk is the reference for every leaf row below.
            class_2338 top = spot.method_10086(h);
            for (int y = -4; y <= 1; y++) {
                for (int dx = -3; dx <= 3; dx++) {
                    for (int dz = -3; dz <= 3; dz++) {
                        class_2338 pos = top.method_10069(dx, y, dz);
                        int ax = Math.abs(dx), az = Math.abs(dz), r = Math.max(ax, az);
                        boolean leaves = is(pos, ModBlocks.DURIAN_LEAVES);
                        // The top row is a plus: the centre and its four sides have leaves, and
                        // the diagonal corners stay empty.
                        if (y == 0) {
                            assertEquals(r <= 1 && !(ax == 1 && az == 1), leaves, pos.toString());
                        } else if (y < -2) {
                            if (leaves) {
                                hanging++;
                                assertTrue(is(pos.method_10084(), ModBlocks.DURIAN_LEAVES) && (y == -4 || r == 2), "hanging only under the bottom row's edge: " + pos);
                            }
                        } else if (y < 0 && r > 0 && !pos.equals(stone)) {
                            assertEquals(r <= 2 && !(ax == 2 && az == 2), leaves, pos.toString());
                        } else if (y == 1) {
                            assertFalse(leaves);
                        }
                    }
                }
            }
        }

        // A stone right above the base blocks the whole feature: place returns false and no log or
        // leaf appears in a slice 5 wide and 9 high.
        class_2338 blocked = ground(x - 10);
        level.method_8652(blocked.method_10084(), class_2246.field_10340.method_9564(), 3);
        assertFalse(placeDurianTree(blocked));
        for (int y = 0; y < 9; y++) {
            for (int dx = -2; dx <= 2; dx++) {
                assertFalse(is(blocked.method_10069(dx, y, 0), ModBlocks.DURIAN_LOG) || is(blocked.method_10069(dx, y, 0), ModBlocks.DURIAN_LEAVES));
            }
        }
    }

    @Test
    void boneMealedPapayaSaplingGrowsATreeWhereThereIsRoom() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        // The player uses this stack on each sapling, up to ten times per sapling.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8324, 64));
        class_2338 sapling = ground(x);
        class_2338 blocked = ground(x + 4);
        level.method_8652(blocked.method_10084(), class_2246.field_10340.method_9564(), 3);
        for (class_2338 pos : new class_2338[]{sapling, blocked}) {
            level.method_8652(pos, ModBlocks.PAPAYA_SAPLING.get().method_9564(), 3);
            // Stops using the item once the sapling has become a log.
            for (int i = 0; i < 10 && !is(pos, ModBlocks.PAPAYA_LOG); i++) {
                Host.useOnTop(player, pos);
            }
        }
        assertTrue(is(blocked, ModBlocks.PAPAYA_SAPLING), "no room: the sapling stays");
        int h = 0;
        while (is(sapling.method_10086(h), ModBlocks.PAPAYA_LOG)) {
            h++;
        }
        // The trunk is 4 or 5 tall, and its topmost log has leaves on all four sides.
        assertTrue(h == 4 || h == 5);
        for (class_2350 side : new class_2350[]{class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039}) {
            assertTrue(is(sapling.method_10086(h - 1).method_10093(side), ModBlocks.PAPAYA_LEAVES));
        }
    }

    private List<class_1799> roll(class_2960 table) {
        // Rolls the table once with a context built from the level alone.
        return level.method_8503().method_3857().getLootTable(table).method_51878(new class_8567.class_8568(level).create());
    }

    /** Over many rolls, every number of stacks and every stack size in the ranges, of the mod's seeds and saplings only. */
    private void assertRolls(String chest, int maxStacks, int minCount, int maxCount) {
        // Only the mod's pepper seed, lime sapling and papaya sapling may appear among the added
        // loot.
        Set<class_1792> items = Set.of(ModItems.PEPPER_SEED.get(), ModItems.LIME_SAPLING.get(), ModItems.PAPAYA_SAPLING.get());
        Set<Integer> stacks = new TreeSet<>(), counts = new TreeSet<>();
        for (int i = 0; i < 60; i++) {
            List<class_1799> loot = new ArrayList<>(roll(new class_2960(chest)));
            // Every roll of the plains house chest must still hold one kind of the chest's own
            // item; those stacks are removed so the rest can be checked against the mod's items.
            if (chest.endsWith("plains_house")) {
                assertTrue(loot.removeIf(stack -> stack.method_31574(class_1802.field_8861)), "the chest's own loot is kept");
            }
            // Records how many stacks this roll gave, counting empty stacks too.
            stacks.add(loot.size());
            for (class_1799 stack : loot) {
                if (!stack.method_7960()) {
                    assertTrue(items.contains(stack.method_7909()), stack.method_7909().toString());
                    counts.add(stack.method_7947());
                }
            }
        }
        // Every stack count from 1 to maxStacks must occur and no other; with maxStacks 2 the set
        // must be exactly {1, 2}, so a roll with no stacks fails.
        assertEquals(new TreeSet<>(List.of(1, 2, 3, 4).subList(0, maxStacks)), stacks, chest);
        // The TreeSet keeps sizes sorted, so its first and last values must match the range ends,
        // e.g. 2 and 4 for the plains house.
        assertEquals(minCount, counts.iterator().next(), chest);
        assertEquals(maxCount, ((TreeSet<Integer>) counts).last(), chest);
    }

    @Test
    void vanillaChestsGetTheirTwinsPoolsAndOtherTablesStayAsTheyAre() {
        assertRolls("chests/village/village_plains_house", 4, 2, 4);
        assertRolls("chests/abandoned_mineshaft", 2, 1, 3);
        assertRolls("chests/pillager_outpost", 2, 1, 3);
        // The sack block's own table yields exactly one sack.
        List<class_1799> sack = roll(ThaiDelightCommon.modid("blocks/sack"));
        assertEquals(1, sack.size());
        assertSame(ModItems.SACK.get(), sack.get(0).method_7909());
    }

    @Test
    void papayaDoorAndTrapdoorOpenTogetherAndThePlateIsPoweredWhileStoodOn() {
        int x = Host.newArea();
        class_2338 door = new class_2338(x, 1, 0);
        class_2680 lower = ModBlocks.PAPAYA_DOOR.get().method_9564();
        level.method_8652(door, lower, 3);
        // The upper half is set by hand with its half property, since the test needs both halves
        // to open together.
        level.method_8652(door.method_10084(), lower.method_11657(class_2323.field_10946, class_2756.field_12609), 3);
        class_3222 player = Host.player(x, 1, 3);
        // Using the upper half opens both halves and plays the set's door sound at the upper
        // position.
        Host.useOnTop(player, door.method_10084());
        assertTrue(level.method_8320(door).method_11654(class_2323.field_10945) && level.method_8320(door.method_10084()).method_11654(class_2323.field_10945));
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(door.method_10084()) && s.sound() == ModBlocks.PAPAYA_SET_TYPE.doorOpen()));
        // Using the lower half closes both halves again.
        Host.useOnTop(player, door);
        assertFalse(level.method_8320(door).method_11654(class_2323.field_10945) || level.method_8320(door.method_10084()).method_11654(class_2323.field_10945));

        class_2338 trapdoor = new class_2338(x + 2, 1, 0);
        level.method_8652(trapdoor, ModBlocks.PAPAYA_TRAPDOOR.get().method_9564(), 3);
        Host.useOnTop(player, trapdoor);
        assertTrue(level.method_8320(trapdoor).method_11654(class_2533.field_11631));
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(trapdoor) && s.sound() == ModBlocks.PAPAYA_SET_TYPE.trapdoorOpen()));
        // A second use closes the trapdoor.
        Host.useOnTop(player, trapdoor);
        assertFalse(level.method_8320(trapdoor).method_11654(class_2533.field_11631));

        class_2338 plate = new class_2338(x + 4, 1, 0);
        level.method_8652(plate, ModBlocks.PAPAYA_PRESSURE_PLATE.get().method_9564(), 3);
        // Standing on the plate powers it and moving four blocks away unpowers it; tickUntil waits
        // for each change.
        player.method_5814(x + 4.5, 1, 0.5);
        Host.tickUntil(() -> level.method_8320(plate).method_11654(class_2440.field_11358));
        player.method_5814(x + 8.5, 1, 0.5);
        Host.tickUntil(() -> !level.method_8320(plate).method_11654(class_2440.field_11358));
    }
}
