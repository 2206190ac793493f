/*
 * Drives the mod's cauldron blocks through player use, dispensers, precipitation and fluid drip in
 * the server level, checking the exact block state after each step; a final test measures
 * composting chances. States are built by cauldron() or water(), which both set the shared LEVEL
 * property, so assertions compare whole states, level included. dispenser() places a loaded
 * dispenser aimed at the target, fire() makes it act once, and count() totals an item over its
 * nine slots to show what was used. The box helper is taken from SackTest.
 */
package net.prideren.thaidelight.common.block.cauldron;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Supplier;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class CauldronTest {
    /**
     * One level property, class_5556.field_27206, is set on every cauldron kind here, so water,
     * coconut and milk cauldrons compare level for level.
     */
    private static final class_2758 LEVEL = class_5556.field_27206;
    private static final class_2680 EMPTY = class_2246.field_10593.method_9564();
    private final class_3218 level = Host.level();

    private class_2338 set(class_2338 pos, class_2680 state) {
        level.method_8652(pos, state, 3);
        return pos;
    }

    private class_2680 at(class_2338 pos) {
        return level.method_8320(pos);
    }

    private static class_2680 cauldron(Supplier<class_2248> block, int fill) {
        return block.get().method_9564().method_11657(LEVEL, fill);
    }

    private static class_2680 water(int fill) {
        return class_2246.field_27097.method_9564().method_11657(LEVEL, fill);
    }

    /**
     * The same stack object is returned, so callers can read how many items the use left behind.
     */
    private class_1799 use(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        Host.useOnTop(player, pos);
        return stack;
    }

    /** A dispenser west of the target, facing it, holding the stacks. */
    private class_2601 dispenser(class_2338 target, class_1799... stacks) {
        // The dispenser is placed at x - 1 facing class_2350.field_11034, the direction
        // CoconutTest names EAST, so it points at target.
        class_2338 pos = set(target.method_10069(-1, 0, 0), class_2246.field_10200.method_9564().method_11657(class_2315.field_10918, class_2350.field_11034));
        class_2601 dispenser = (class_2601) level.method_8321(pos);
        for (int slot = 0; slot < stacks.length; slot++) {
            // Stacks go into slots 0, 1, 2 and so on, in the order given.
            dispenser.method_5447(slot, stacks[slot]);
        }
        return dispenser;
    }

    private class_2601 fire(class_2601 dispenser) {
        // A block tick is scheduled one tick ahead and then exactly one tick runs, so each call
        // makes the dispenser act once; fire(fire(d)) acts twice.
        level.method_39279(dispenser.method_11016(), class_2246.field_10200, 1);
        Host.tick(1);
        return dispenser;
    }

    private int count(class_2601 dispenser, class_1792 item) {
        int count = 0;
        for (int slot = 0; slot < 9; slot++) {
            count += dispenser.method_5438(slot).method_31574(item) ? dispenser.method_5438(slot).method_7947() : 0;
        }
        return count;
    }

    @Test
    void coconutsFillAnEmptyCauldronALevelEach() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 pos = set(new class_2338(x, 0, 0), EMPTY);
        // Using class_1802.field_8324 on the empty cauldron uses nothing and leaves it EMPTY.
        assertEquals(1, use(player, pos, new class_1799(class_1802.field_8324)).method_7947());
        assertEquals(EMPTY, at(pos));
        class_1799 coconuts = new class_1799(ModItems.COCONUT.get(), 5);
        // Each coconut raises the level by one and uses one coconut: 5 becomes 4, 3 and 2 at
        // levels 1, 2 and 3.
        for (int fill = 1; fill <= 3; fill++) {
            use(player, pos, coconuts);
            assertEquals(cauldron(ModBlocks.COCONUT_CAULDRON, fill), at(pos));
            assertEquals(5 - fill, coconuts.method_7947());
        }
        // A fourth coconut at level 3 leaves level 3 unchanged.
        use(player, pos, coconuts);
        assertEquals(cauldron(ModBlocks.COCONUT_CAULDRON, 3), at(pos));

        class_2338 creative = set(new class_2338(x + 2, 0, 0), EMPTY);
        player.method_31549().field_7477 = true;
        // In creative mode the stack of one keeps its coconut, though the cauldron still fills to
        // level 1.
        assertEquals(1, use(player, creative, new class_1799(ModItems.COCONUT.get())).method_7947(), "creative uses nothing");
        assertEquals(cauldron(ModBlocks.COCONUT_CAULDRON, 1), at(creative));
    }

    @Test
    void rawFishFermentsAFullWaterCauldronByHandOrDispenser() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2680 fermented = cauldron(ModBlocks.FERMENTED_FISH_CAULDRON, 3);
        class_2338 full = set(new class_2338(x, 0, 0), water(3));
        class_2338 low = set(new class_2338(x + 2, 0, 0), water(2));
        class_1799 cod = new class_1799(class_1802.field_8429, 3);
        // Of the three cod, one ferments the full water cauldron. The level 2 cauldron takes
        // nothing, so two cod remain.
        use(player, full, cod);
        assertEquals(fermented, at(full));
        assertEquals(2, use(player, low, cod).method_7947());
        assertEquals(water(2), at(low));

        class_2338 fired = set(new class_2338(x + 5, 0, 0), water(3));
        // The dispenser starts with two cod and uses one on the full cauldron.
        assertEquals(1, count(fire(dispenser(fired, new class_1799(class_1802.field_8429, 2))), class_1802.field_8429));
        assertEquals(fermented, at(fired));
        class_2338 dropped = set(new class_2338(x + 8, 0, 0), water(2));
        // Against a level 2 cauldron, the dispenser's only cod leaves it anyway: it lands as an
        // item entity within the cauldron's own cube, and the water stays at level 2.
        assertEquals(0, count(fire(dispenser(dropped, new class_1799(class_1802.field_8429))), class_1802.field_8429));
        assertEquals(water(2), at(dropped));
        assertSame(class_1802.field_8429, level.method_18467(class_1542.class, box(dropped, 0)).get(0).method_6983().method_7909());
    }

    /** Precipitation falls on the cauldron at pos, as the level calls it. */
    private class_2680 fall(class_2338 pos, class_1959.class_1963 precipitation) {
        ((class_2275) at(pos).method_26204()).method_9504(at(pos), level, pos, precipitation);
        return at(pos);
    }

    @Test
    void rainSometimesAndWaterDripAlwaysTurnAFullCoconutCauldronToMilk() {
        int x = Host.newArea();
        class_2338 pos = new class_2338(x, 0, 0);
        class_2680 full = cauldron(ModBlocks.COCONUT_CAULDRON, 3);
        class_2680 milk = cauldron(ModBlocks.COCONUT_MILK_CAULDRON, 3);
        int turned = 0;
        for (int i = 0; i < 400; i++) {
            // Each round resets the cauldron to full before rain falls, so the 400 rounds are
            // independent. The 5 to 40 window brackets 20, which is 5% of 400.
            turned += fall(set(pos, full), class_1959.class_1963.field_9382) == milk ? 1 : 0;
        }
        assertTrue(turned >= 5 && turned <= 40, "about 5% of 400: " + turned);
        class_2338 low = set(new class_2338(x + 2, 0, 0), cauldron(ModBlocks.COCONUT_CAULDRON, 2));
        set(pos, full);
        // Snow on the full cauldron and rain on the level 2 one must never change either, across
        // 200 rounds.
        for (int i = 0; i < 200; i++) {
            assertEquals(full, fall(pos, class_1959.class_1963.field_9383), "snow never");
            assertEquals(cauldron(ModBlocks.COCONUT_CAULDRON, 2), fall(low, class_1959.class_1963.field_9382), "nor rain below level 3");
        }

        ((CoconutCauldron) full.method_26204()).method_32764(full, level, pos, class_3612.field_15910);
        assertEquals(milk, at(pos));
        assertTrue(level.levelEvents().contains(new class_1937.LevelEvent(1047, pos, 0)));
    }

    @Test
    void aFiredWaterBucketTurnsAFullCoconutCauldronToMilk() {
        int x = Host.newArea();
        class_2338 full = set(new class_2338(x, 0, 0), cauldron(ModBlocks.COCONUT_CAULDRON, 3));
        class_2601 dispenser = fire(dispenser(full, new class_1799(class_1802.field_8705)));
        assertEquals(cauldron(ModBlocks.COCONUT_MILK_CAULDRON, 3), at(full));
        // After firing, dispenser slot 0 holds class_1802.field_8550 in place of the bucket.
        assertSame(class_1802.field_8550, dispenser.method_5438(0).method_7909());

        class_2338 low = set(new class_2338(x + 3, 0, 0), cauldron(ModBlocks.COCONUT_CAULDRON, 2));
        // At level 2 the fired bucket does not change the coconut cauldron.
        fire(dispenser(low, new class_1799(class_1802.field_8705)));
        assertEquals(cauldron(ModBlocks.COCONUT_CAULDRON, 2), at(low));
    }

    @Test
    void firedBottlesTakeCoconutMilkLevelByLevel() {
        int x = Host.newArea();
        class_2338 pos = set(new class_2338(x, 0, 0), cauldron(ModBlocks.COCONUT_MILK_CAULDRON, 2));
        // Two fires take the milk from level 2 to 1 and then to EMPTY, turning both bottles into
        // coconut milk bottles.
        class_2601 dispenser = fire(fire(dispenser(pos, new class_1799(class_1802.field_8469, 2))));
        assertEquals(2, count(dispenser, ModItems.COCONUT_MILK_BOTTLE.get()));
        assertEquals(0, count(dispenser, class_1802.field_8469));
        assertEquals(EMPTY, at(pos));

        class_2338 stone = set(new class_2338(x + 3, 0, 0), class_2246.field_10340.method_9564());
        // Against stone, one of the two bottles still leaves the dispenser and lands as an item
        // entity on the stone's cube.
        assertEquals(1, count(fire(dispenser(stone, new class_1799(class_1802.field_8469, 2))), class_1802.field_8469));
        assertSame(class_1802.field_8469, level.method_18467(class_1542.class, box(stone, 0)).get(0).method_6983().method_7909());
    }

    @Test
    void durianPeelAndPapayaWoodCompostAtTheirChance() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 pos = new class_2338(x, 0, 0);
        for (class_1792 item : new class_1792[]{ModItems.DURIAN_PEEL.get(), ModItems.STRIPPED_PAPAYA_LOG.get()}) {
            int raised = 0;
            for (int i = 0; i < 100; i++) {
                set(pos, class_2246.field_17563.method_9564());
                class_1799 stack = use(player, pos, new class_1799(item));
                assertTrue(stack.method_7960());
                raised += at(pos).method_11654(class_3962.field_17565);
            }
            // Both items must raise the level between 65 and 95 times in 100 rounds.
            assertTrue(raised >= 65 && raised <= 95, item + " raised it " + raised + " times in 100");
        }
        set(pos, class_2246.field_17563.method_9564());
        // A sack item used on the reset block must leave it unchanged.
        use(player, pos, new class_1799(ModItems.SACK.get()));
        assertEquals(class_2246.field_17563.method_9564(), at(pos));
    }
}
