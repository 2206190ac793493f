/*
 * Drives the mortar block and its menu through the shared Host level. The tests place the block
 * from an item, open its menu on the server, fill input slots directly, take the result by
 * clicking, and close the menu. As the tests use them, slot 0 is the result, slots 1 to 4 take
 * ingredients, slot 5 takes the container, and slots from 6 on belong to the player, with 6 in the
 * main inventory and 33 in the hotbar. Slot 0 is read right after the inputs change, so the result
 * is expected to update at once.
 */
package net.prideren.thaidelight.common.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.stations.MortarBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_3944;
import net.minecraft.class_3965;
import net.minecraft.class_5411;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class MortarTest {
    private final class_3218 level = Host.level();

    /** A player standing by a mortar who has opened it. */
    private MortarMenu openMortar(class_3222[] playerOut) {
        int x = Host.newArea();
        class_2338 pos = new class_2338(x, 1, 0);
        level.method_8652(pos, ModBlocks.MORTAR.get().method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 2);
        Host.useOnTop(player, pos);
        playerOut[0] = player;
        return (MortarMenu) player.field_7512;
    }

    /**
     * Each call overwrites slots 1, 2 and 5 with count of the given item, so earlier contents
     * never carry over; a null item empties its slot. Slot 3 is left as it was.
     */
    private static void put(MortarMenu menu, class_1792 wheatSeeds, class_1792 beetrootSeeds, class_1792 container, int count) {
        menu.field_7761.get(1).method_48931(wheatSeeds == null ? class_1799.field_8037 : new class_1799(wheatSeeds, count));
        menu.field_7761.get(2).method_48931(beetrootSeeds == null ? class_1799.field_8037 : new class_1799(beetrootSeeds, count));
        menu.field_7761.get(5).method_48931(container == null ? class_1799.field_8037 : new class_1799(container, count));
    }

    @Test
    void placedMortarOpensItsMenuOnTheServerAndOnlyAnswersOnTheClient() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        level.method_8652(new class_2338(x + 2, 0, 0), class_2246.field_10340.method_9564(), 3);
        // The block set above the second stone is what makes the mortar placed there waterlogged,
        // as asserted below.
        level.method_8652(new class_2338(x + 2, 1, 0), class_2246.field_10382.method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 3);
        // A yaw of 180 decides the facing asserted on the placed mortar.
        player.method_36456(180);
        // Two mortars, one for each placement.
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.MORTAR.get(), 2));
        Host.useOnTop(player, new class_2338(x, 0, 0));
        Host.useOnTop(player, new class_2338(x + 2, 0, 0));
        class_2680 mortar = level.method_8320(new class_2338(x, 1, 0));
        assertEquals(class_2350.field_11035, mortar.method_11654(MortarBlock.field_11177));
        assertEquals(false, mortar.method_11654(MortarBlock.WATERLOGGED));
        assertEquals(true, level.method_8320(new class_2338(x + 2, 1, 0)).method_11654(MortarBlock.WATERLOGGED));

        // An empty hand makes the use open the menu instead of placing another mortar.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        assertEquals(class_1269.field_21466, Host.useOnTop(player, new class_2338(x, 1, 0)));
        MortarMenu menu = assertInstanceOf(MortarMenu.class, player.field_7512);
        // The last packet sent to the player must be the one opening this menu; its title carries
        // the mortar's translation key.
        class_3944 opened = (class_3944) player.field_13987.sent().get(player.field_13987.sent().size() - 1);
        assertEquals("container.muffins_thaidelight.mortar", opened.title().getString());
        // Opening the menu raises the player's statistic by exactly one.
        assertEquals(1, player.method_14248().method_15025(class_3468.field_15419.method_14956(class_3468.field_15368)));
        assertTrue(menu.method_7597(player));
        assertEquals("isMortarGuiOpen", class_5411.tagNames(menu.method_30264()).getFirst());

        class_638 clientLevel = Host.HOST.client().field_1687;
        class_2338 clientPos = new class_2338(x, 1, 0);
        // The mortar state is set in the client level by hand so the use can be tried on the
        // client side.
        clientLevel.method_8652(clientPos, mortar, 3);
        class_1269 answer = clientLevel.method_8320(clientPos).method_26174(clientLevel, Host.HOST.client().field_1724, class_1268.field_5808, new class_3965(class_243.method_24953(clientPos), class_2350.field_11036, clientPos, false));
        // The client returns a success value, yet its open menu stays the player's own inventory
        // menu, so opening is left to the server.
        assertEquals(class_1269.field_5812, answer);
        assertSame(Host.HOST.client().field_1724.field_7498, Host.HOST.client().field_1724.field_7512, "the client opens nothing itself");
    }

    @Test
    void resultShowsOnlyForTheRecipesIngredientsAndContainer() {
        MortarMenu menu = openMortar(new class_3222[1]);
        // One of each input matches the recipe, which shows a result of 2 in slot 0.
        put(menu, class_1802.field_8317, class_1802.field_8309, class_1802.field_8469, 1);
        assertSame(class_1802.field_8324, menu.field_7761.get(0).method_7677().method_7909());
        assertEquals(2, menu.field_7761.get(0).method_7677().method_7947());

        // Each put overwrites all three slots, so only the changed slot differs from the matching
        // case.
        put(menu, class_1802.field_8317, class_1802.field_8309, class_1802.field_8324, 1);
        assertTrue(menu.field_7761.get(0).method_7677().method_7960(), "wrong container");
        put(menu, class_1802.field_8317, null, class_1802.field_8469, 1);
        assertTrue(menu.field_7761.get(0).method_7677().method_7960(), "missing ingredient");
        put(menu, class_1802.field_8317, class_1802.field_8309, class_1802.field_8469, 1);
        // Any item in another ingredient slot breaks the match, even one equal to an ingredient
        // already present.
        menu.field_7761.get(3).method_48931(new class_1799(class_1802.field_8317));
        assertTrue(menu.field_7761.get(0).method_7677().method_7960(), "an extra ingredient");
    }

    @Test
    void takingTheResultUsesOneOfEachInputAndPlaysTheSoundOncePerTick() {
        class_3222[] player = new class_3222[1];
        MortarMenu menu = openMortar(player);
        // Two of each input are enough for exactly two crafts.
        put(menu, class_1802.field_8317, class_1802.field_8309, class_1802.field_8469, 2);
        int sounds = level.sounds().size();

        // A plain click puts one result of 2 on the cursor and takes one from each input. That
        // leaves 1 in slots 1, 2 and 5, enough for the result to show again.
        menu.clicked(0, class_1713.field_7790, player[0]);
        assertEquals(2, menu.method_34255().method_7947());
        assertSame(class_1802.field_8324, menu.method_34255().method_7909());
        for (int slot : new int[] {1, 2, 5}) {
            assertEquals(1, menu.field_7761.get(slot).method_7677().method_7947());
        }
        assertEquals(2, menu.field_7761.get(0).method_7677().method_7947(), "the next result shows");

        // A quick move takes the second craft: the last inputs are used, the container and result
        // slots empty, and the 2 items go to the inventory.
        menu.clicked(0, class_1713.field_7794, player[0]);
        assertTrue(menu.field_7761.get(0).method_7677().method_7960());
        assertTrue(menu.field_7761.get(5).method_7677().method_7960());
        assertEquals(2, player[0].method_31548().field_7547.stream().filter(s -> s.method_31574(class_1802.field_8324)).mapToInt(class_1799::method_7947).sum());
        // Both crafts happen in one tick, so the craft sound is played only once.
        assertEquals(1, level.sounds().subList(sounds, level.sounds().size()).stream().filter(s -> s.sound() == ModSoundEvents.MORTAR_CRAFT.get()).count());

        // Filling every input slot with 64 leaves no room there, so a quick move from the player's
        // slots moves between main inventory and hotbar instead.
        for (int slot = 1; slot <= 5; slot++) {
            menu.field_7761.get(slot).method_48931(new class_1799(class_1802.field_8324, 64));
        }
        menu.field_7761.get(6).method_48931(new class_1799(class_1802.field_8317));
        menu.clicked(6, class_1713.field_7794, player[0]);
        assertSame(class_1802.field_8317, menu.field_7761.get(33).method_7677().method_7909(), "with the inputs full, the main inventory moves to the hotbar");
        menu.clicked(33, class_1713.field_7794, player[0]);
        assertSame(class_1802.field_8317, menu.field_7761.get(6).method_7677().method_7909(), "and the hotbar to the main inventory");
    }

    @Test
    void closingTheMenuGivesTheInputsBack() {
        class_3222[] player = new class_3222[1];
        MortarMenu menu = openMortar(player);
        put(menu, class_1802.field_8317, class_1802.field_8309, class_1802.field_8469, 3);

        // Closing the menu must hand the inputs back and restore the player's own menu.
        player[0].method_7346();

        assertSame(player[0].field_7498, player[0].field_7512);
        for (int slot = 1; slot <= 5; slot++) {
            assertTrue(menu.field_7761.get(slot).method_7677().method_7960());
        }
        // Three of each of the three inputs make 9 items back in the inventory.
        assertEquals(9, player[0].method_31548().field_7547.stream().mapToInt(class_1799::method_7947).sum());
    }
}
