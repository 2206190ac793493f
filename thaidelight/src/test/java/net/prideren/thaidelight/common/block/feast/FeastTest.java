/*
 * Checks the feast plates and the coconut pie, built on Farmer's Delight FeastBlock and PieBlock,
 * in the server level: placement facing, shapes, serving with bowls or an empty hand, clearing
 * empty plates, and honeying the pie on the server and on the client. shape() writes each box of a
 * block's shape as six whole sixteenths joined by " + ", so expected shapes are plain strings such
 * as PLATE. count() sums an item across the player's main inventory list, so results found in any
 * slot count. put() places a block at y 1 in a fresh area, with nothing set beneath it.
 */
package net.prideren.thaidelight.common.block.feast;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.SackTest;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;
import vectorwing.farmersdelight.common.block.FeastBlock;
import vectorwing.farmersdelight.common.block.PieBlock;

class FeastTest {
    /**
     * The plate's box spans 1 to 15 on two axes and 0 to 2 on the other, and it is the first box
     * of every feast shape.
     */
    private static final String PLATE = "1 0 1 15 2 15";
    private final class_3218 level = Host.level();

    /** The block's shape, box by box, in sixteenths. */
    private String shape(class_2338 pos) {
        return level.method_8320(pos).method_26220(level, pos).boxes().stream()
                .map(b -> String.format("%.0f %.0f %.0f %.0f %.0f %.0f", b.field_1323 * 16, b.field_1322 * 16, b.field_1321 * 16, b.field_1320 * 16, b.field_1325 * 16, b.field_1324 * 16))
                .collect(Collectors.joining(" + "));
    }

    private static int count(class_1657 player, class_1792 item) {
        return player.method_31548().field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    private class_2338 put(class_2248 block) {
        class_2338 pos = new class_2338(Host.newArea(), 1, 0);
        level.method_8652(pos, block.method_9564(), 3);
        return pos;
    }

    @Test
    void feastsAndThePieArePlacedFacingThePlayerWithTheFoodOnThePlate() {
        int x = Host.newArea();
        class_3222 player = Host.player(x + 0.5, 1, 3.5);
        player.method_36456(180);
        // There are five items but only four shapes: index 4 is the pie, which is checked by its
        // BITES value instead of its shape.
        List<Supplier<class_1792>> items = List.of(ModItems.CRAB_FRIED_RICE_FEAST, ModItems.LARB_FEAST, ModItems.PINEAPPLE_FRIED_RICE_FEAST, ModItems.SOMTAM_FEAST, ModItems.COCONUT_PIE);
        List<String> shapes = List.of(PLATE + " + 3 2 3 13 5 13 + 4 5 4 12 8 12", PLATE + " + 3 2 3 13 5 13", PLATE + " + 2 2 2 14 7 14", PLATE + " + 3 2 3 13 5 13");
        for (int i = 0; i < items.size(); i++) {
            // Each item is placed on its own stone base two blocks apart, at x + 2i, from a player
            // at yaw 180.
            class_2338 pos = new class_2338(x + 2 * i, 1, 0);
            level.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
            player.method_6122(class_1268.field_5808, new class_1799(items.get(i).get()));
            Host.useOnTop(player, pos.method_10074());
            class_2680 state = level.method_8320(pos);
            assertSame(items.get(i).get(), state.method_26204().method_8389());
            assertEquals(class_2350.field_11035, state.method_11654(FeastBlock.FACING));
            if (i < 4) {
                // A freshly placed feast starts with 4 servings.
                assertEquals(4, state.method_11654(FeastBlock.SERVINGS));
                assertEquals(shapes.get(i), shape(pos));
            } else {
                assertEquals(0, state.method_11654(PieBlock.BITES));
            }
        }
        // Looking south, west, north, east places the durian plate facing north, east, south, west.
        for (int turn = 0; turn < 4; turn++) {
            // Yaw 90 × turn gives 0, 90, 180 and 270. The plate must face opposite the player's
            // horizontal direction, and its first and third ranges swap between even and odd
            // turns.
            class_2338 pos = new class_2338(x + 20 + 2 * turn, 1, 0);
            level.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
            player.method_36456(90 * turn);
            player.method_6122(class_1268.field_5808, new class_1799(ModItems.DURIAN_SLICE_FEAST.get()));
            Host.useOnTop(player, pos.method_10074());
            assertSame(player.method_5735().method_10153(), level.method_8320(pos).method_11654(FeastBlock.FACING));
            assertEquals(turn % 2 == 0 ? "2 0 1 14 6 15" : "1 0 2 15 6 14", shape(pos), "facing " + player.method_5735().method_10153());
        }
    }

    @Test
    void aBowlTakesOneServingAndAnEmptyPlateStays() {
        class_2338 pos = put(ModBlocks.LARB_FEAST.get());
        class_3222 player = Host.player(pos.method_10263() + 0.5, 1, 2);
        // Four bowls: one use returns class_1269.field_5812, lowers servings from 4 to 3, and
        // leaves one larb and three bowls.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8428, 4));
        assertEquals(class_1269.field_5812, Host.useOnTop(player, pos));
        assertEquals(3, level.method_8320(pos).method_11654(FeastBlock.SERVINGS));
        assertEquals(1, count(player, ModItems.LARB.get()));
        assertEquals(3, count(player, class_1802.field_8428));

        // The remaining bowls are kept aside and handed back after the empty-hand check.
        class_1799 bowls = player.method_6047();
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // An empty hand returns class_1269.field_5811 and takes no serving.
        assertEquals(class_1269.field_5811, Host.useOnTop(player, pos));
        assertEquals(3, level.method_8320(pos).method_11654(FeastBlock.SERVINGS));
        assertEquals(1, count(player, ModItems.LARB.get()));

        player.method_6122(class_1268.field_5808, bowls);
        // Three more bowls use up servings 3, 2 and 1. That gives 4 larb in all, and only the
        // plate's box remains in the shape.
        for (int i = 0; i < 3; i++) {
            Host.useOnTop(player, pos);
        }
        assertEquals(0, level.method_8320(pos).method_11654(FeastBlock.SERVINGS));
        assertEquals(4, count(player, ModItems.LARB.get()));
        assertEquals(PLATE, shape(pos));
    }

    @Test
    void usingAnEmptyPlateClearsItAndTheDurianPlateLeavesFourPeels() {
        class_2338 larb = put(ModBlocks.LARB_FEAST.get());
        // The servings are set to 0 directly, so the empty-plate behaviour is tested without
        // serving first.
        level.method_8652(larb, level.method_8320(larb).method_11657(FeastBlock.SERVINGS, 0), 3);
        class_3222 player = Host.player(larb.method_10263() + 0.5, 1, 2);
        assertEquals(class_1269.field_5812, Host.useOnTop(player, larb));
        assertTrue(level.method_8320(larb).method_26215());

        class_2338 durian = put(ModBlocks.DURIAN_SLICE_FEAST.get());
        // A bowl on the durian plate gives one pulp, and no item entity may appear within a block
        // while servings remain.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8428));
        Host.useOnTop(player, durian);
        assertEquals(1, count(player, ModItems.DURIAN_PULP.get()));
        assertTrue(level.method_18467(class_1542.class, SackTest.box(durian, 1)).isEmpty(), "no peel while servings are left");

        // With servings at 0 the next use removes the plate and drops a single entity of 4 peels
        // within half a block.
        level.method_8652(durian, level.method_8320(durian).method_11657(FeastBlock.SERVINGS, 0), 3);
        Host.useOnTop(player, durian);
        assertTrue(level.method_8320(durian).method_26215());
        List<class_1542> drops = level.method_18467(class_1542.class, SackTest.box(durian, 0.5));
        assertEquals(1, drops.size());
        assertSame(ModItems.DURIAN_PEEL.get(), drops.get(0).method_6983().method_7909());
        assertEquals(4, drops.get(0).method_6983().method_7947());
    }

    @Test
    void aHoneyBottleHoneysThePieOnTheServerAndOnlyAnswersOnTheClient() {
        // The pie is set to two bites and faced toward class_2350.field_11034, so the test can
        // check that honeying keeps both values.
        class_2680 eaten = ModBlocks.COCONUT_PIE.get().method_9564().method_11657(PieBlock.BITES, 2).method_11657(PieBlock.FACING, class_2350.field_11034);
        class_2338 pos = put(ModBlocks.COCONUT_PIE.get());
        level.method_8652(pos, eaten, 3);
        class_3222 player = Host.player(pos.method_10263() + 0.5, 1, 2);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20417));
        assertEquals(class_1269.field_5812, Host.useOnTop(player, pos));
        // The honey pie must keep BITES 2 and the same facing, and the most recent recorded sound
        // must equal this exact Sound record.
        assertSame(ModBlocks.HONEY_COCONUT_PIE.get().method_9564().method_11657(PieBlock.BITES, 2).method_11657(PieBlock.FACING, class_2350.field_11034), level.method_8320(pos));
        assertEquals(new class_1937.Sound(null, pos, class_3417.field_21073, class_3419.field_15248, 0.8f, 0.8f), level.sounds().get(level.sounds().size() - 1));
        // The honey bottle's statistic goes up by exactly one, and the hand then holds
        // class_1802.field_8469 in its place.
        assertEquals(1, player.method_14248().method_15025(class_3468.field_15372.method_14956(class_1802.field_20417)));
        assertSame(class_1802.field_8469, player.method_6047().method_7909());
        assertEquals(1, count(player, class_1802.field_8469));

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        Host.useOnTop(player, pos);
        // The honey pie gives coconut pie slices to an empty hand.
        assertEquals(1, count(player, ModItems.COCONUT_PIE_SLICE.get()), "the honey pie serves coconut pie slices");

        class_2338 second = put(ModBlocks.COCONUT_PIE.get());
        // With two honey bottles the hand keeps one, so the empty bottle has to go into another
        // inventory slot.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20417, 2));
        Host.useOnTop(player, second);
        assertEquals(1, player.method_6047().method_7947());
        assertSame(class_1802.field_20417, player.method_6047().method_7909());
        assertEquals(1, count(player, class_1802.field_8469), "the glass bottle goes into the inventory");

        // The client-side level and player come from Host.HOST.client(), and the pie's use is
        // called on the client state directly.
        class_638 clientLevel = Host.HOST.client().field_1687;
        class_1657 clientPlayer = Host.HOST.client().field_1724;
        clientLevel.method_8652(pos, eaten, 3);
        clientPlayer.method_6122(class_1268.field_5808, new class_1799(class_1802.field_20417));
        // On the client the use still returns class_1269.field_5812, but neither the block state
        // nor the held stack changes.
        assertEquals(class_1269.field_5812, clientLevel.method_8320(pos).method_26174(clientLevel, clientPlayer, class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false)));
        assertSame(eaten, clientLevel.method_8320(pos));
        assertEquals(1, clientPlayer.method_6047().method_7947());
    }

    @Test
    void anEmptyHandTakesASliceAndTheFourthSliceRemovesThePie() {
        class_2338 pos = put(ModBlocks.COCONUT_PIE.get());
        class_3222 player = Host.player(pos.method_10263() + 0.5, 1, 2);
        // The first empty-hand use gives one slice and sets BITES to 1.
        Host.useOnTop(player, pos);
        assertEquals(1, count(player, ModItems.COCONUT_PIE_SLICE.get()));
        assertEquals(1, level.method_8320(pos).method_11654(PieBlock.BITES));
        // Three more slices make four in all, and the fourth removes the pie.
        for (int i = 0; i < 3; i++) {
            Host.useOnTop(player, pos);
        }
        assertEquals(4, count(player, ModItems.COCONUT_PIE_SLICE.get()));
        assertTrue(level.method_8320(pos).method_26215());
    }
}
