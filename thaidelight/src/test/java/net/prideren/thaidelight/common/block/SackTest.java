/*
 * Exercises the sack block in a live server level: placing it from an item, storing and taking
 * stacks by hand, breaking it with its drops, and catching a falling durian block. The public
 * static helpers stack, sackHolding, contents and box are also imported by the other block tests,
 * to build sack items, read a sack item's stored slots and search for entities around a block.
 * sackHolding and contents both use a five-slot list, so a sack item carries at most five stacks,
 * kept in slot order. Each test takes its x from Host.newArea() and lays its blocks along x at y 0
 * and 1.
 */
package net.prideren.thaidelight.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.blockentity.SackBlockEntity;
import net.prideren.thaidelight.common.registry.ModBlockEntityTypes;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

public class SackTest {
    private final class_3218 level = Host.level();

    /**
     * Every sack test stores durians, so all stacks come from here. A count of 64 fills one sack
     * slot, which the 5 × 64 = 320 totals below rely on.
     */
    public static class_1799 stack(int count) {
        return new class_1799(ModItems.DURIAN.get(), count);
    }

    /** A sack item whose block-entity data holds the given stacks. */
    public static class_1799 sackHolding(class_1799... stacks) {
        class_1799 sack = new class_1799(ModItems.SACK.get());
        // Callers pass at most five stacks, because the list has exactly five slots. Any slots
        // after the given stacks stay empty.
        class_2371<class_1799> items = class_2371.method_10213(5, class_1799.field_8037);
        for (int i = 0; i < stacks.length; i++) {
            items.set(i, stacks[i]);
        }
        // The slot list is written into a fresh compound and attached as the item's block-entity
        // data for the sack block entity type, so placing this item gives the new block entity
        // these contents.
        class_1747.method_38073(sack, ModBlockEntityTypes.SACK_BLOCK_ENTITY.get(), class_1262.method_5426(new class_2487(), items));
        return sack;
    }

    public static List<class_1799> contents(class_1799 sack) {
        // The item's block-entity data is read back into a fresh five-slot list. Slots the data
        // does not mention stay empty, so a sack holding one stack yields that stack at index 0
        // and four empty stacks after it.
        class_2371<class_1799> items = class_2371.method_10213(5, class_1799.field_8037);
        class_1262.method_5429(class_1747.method_38072(sack), items);
        return items;
    }

    private class_2338 placeSack(int x) {
        // Each sack sits at y 1 on stone at y 0, so it always has a block beneath it.
        class_2338 pos = new class_2338(x, 1, 0);
        level.method_8652(pos.method_10074(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(pos, ModBlocks.SACK.get().method_9564(), 3);
        return pos;
    }

    private SackBlockEntity sackAt(class_2338 pos) {
        // The cast assumes pos holds a sack. On any other block entity it throws
        // ClassCastException.
        return (SackBlockEntity) level.method_8321(pos);
    }

    public static class_238 box(class_2338 pos, double radius) {
        // The block's unit cube is grown by radius on every side. For example, radius 0.5 gives a
        // 2 × 2 × 2 region centred on the block, and radius 0 gives only the block's own cube.
        return new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(), pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1).method_1014(radius);
    }

    private List<class_1542> itemsAt(class_2338 pos) {
        // Finds the dropped item entities on or beside the block, searching half a block beyond it
        // on every side.
        return level.method_18467(class_1542.class, box(pos, 0.5));
    }

    @Test
    void placedSackFacesThePlayerIsWaterloggedInWaterAndFilledByFiveFullStacks() {
        int x = Host.newArea();
        // Three stone bases two blocks apart, at x, x + 2 and x + 4. Water goes above the middle
        // base so the second sack is placed into water.
        for (int i = 0; i < 3; i++) {
            level.method_8652(new class_2338(x + 2 * i, 0, 0), class_2246.field_10340.method_9564(), 3);
        }
        level.method_8652(new class_2338(x + 2, 1, 0), class_2246.field_10382.method_9564(), 3);
        // The player stands at z 3.5 and turns to yaw 180, and the sack placed from there is
        // expected to face class_2350.field_11035.
        class_3222 player = Host.player(x + 0.5, 1, 3.5);
        player.method_36456(180);

        player.method_6122(class_1268.field_5808, new class_1799(ModItems.SACK.get()));
        Host.useOnTop(player, new class_2338(x, 0, 0));
        class_2680 dry = level.method_8320(new class_2338(x, 1, 0));
        assertSame(ModBlocks.SACK.get(), dry.method_26204());
        assertEquals(class_2350.field_11035, dry.method_11654(SackBlock.HORIZONTAL_FACING));
        assertFalse(dry.method_11654(SackBlock.WATERLOGGED));
        assertFalse(dry.method_11654(SackBlock.FILLED));
        assertTrue(player.method_6047().method_7960(), "placing uses up the sack");

        // Five full stacks give 5 × 64 = 320. That is the amount at which FILLED becomes true and
        // getSackItemAmount reports 320.
        player.method_6122(class_1268.field_5808, sackHolding(stack(64), stack(64), stack(64), stack(64), stack(64)));
        Host.useOnTop(player, new class_2338(x + 2, 0, 0));
        class_2680 wet = level.method_8320(new class_2338(x + 2, 1, 0));
        assertTrue(wet.method_11654(SackBlock.WATERLOGGED));
        assertTrue(wet.method_11654(SackBlock.FILLED));
        assertEquals(320, sackAt(new class_2338(x + 2, 1, 0)).getSackItemAmount());

        // The same stacks with one durian fewer total 319, so FILLED must stay false.
        player.method_6122(class_1268.field_5808, sackHolding(stack(64), stack(64), stack(64), stack(64), stack(63)));
        Host.useOnTop(player, new class_2338(x + 4, 0, 0));
        assertFalse(level.method_8320(new class_2338(x + 4, 1, 0)).method_11654(SackBlock.FILLED), "a partial stack leaves it unfilled");
    }

    @Test
    void usingASackStoresTheHeldStackAndAnEmptyHandTakesTheLastStackOut() {
        class_2338 pos = placeSack(Host.newArea());
        class_3222 player = Host.player(pos.method_10263() + 0.5, 1, 2);
        // A freshly placed, empty sack gives an analog output of 0.
        assertEquals(0, level.method_8320(pos).getAnalogOutputSignal(level, pos));

        // The first use stores all 50. The second offers 20, but only 14 fit to bring slot 0 up to
        // 64, so 6 stay in the hand.
        player.method_6122(class_1268.field_5808, stack(50));
        Host.useOnTop(player, pos);
        player.method_6122(class_1268.field_5808, stack(20));
        Host.useOnTop(player, pos);
        assertEquals(64, sackAt(pos).method_5438(0).method_7947());
        assertEquals(6, player.method_6047().method_7947(), "the rest of a stack that does not fit comes back");
        // The level's recorded event and sound lists must hold level event 2009 and sound
        // class_3417.field_15197 at the sack's position.
        assertTrue(level.levelEvents().contains(new class_1937.LevelEvent(2009, pos, 0)));
        assertTrue(level.sounds().stream().anyMatch(sound -> sound.pos().equals(pos) && sound.sound() == class_3417.field_15197));
        // With 64 of 320 stored, the analog output is 3.
        assertEquals(3, level.method_8320(pos).getAnalogOutputSignal(level, pos));

        // Five of class_1802.field_8324 is not a durian stack, so the use must leave all five in
        // the hand.
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8324, 5));
        Host.useOnTop(player, pos);
        assertEquals(5, player.method_6047().method_7947(), "a different item is not taken");

        class_3222 creative = Host.player(pos.method_10263() + 0.5, 1, 2);
        creative.method_31549().field_7477 = true;
        // Each creative use adds 64: 64 + 4 × 64 = 320, so the sack is full and gives output 15,
        // yet the held stack stays at 64.
        for (int i = 0; i < 4; i++) {
            creative.method_6122(class_1268.field_5808, stack(64));
            Host.useOnTop(creative, pos);
        }
        assertEquals(64, creative.method_6047().method_7947(), "a creative player keeps the stack");
        assertTrue(level.method_8320(pos).method_11654(SackBlock.FILLED));
        assertEquals(15, level.method_8320(pos).getAnalogOutputSignal(level, pos));

        // An empty hand takes the stack from slot 4, not slot 0. The 256 left are below 320, so
        // FILLED turns false.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        Host.useOnTop(player, pos);
        assertFalse(level.method_8320(pos).method_11654(SackBlock.FILLED));
        assertTrue(sackAt(pos).method_5438(4).method_7960(), "the last slot is emptied first");
        // The taken stack can land in any slot, so durians are summed over the whole main
        // inventory list.
        assertEquals(64, player.method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.DURIAN.get())).mapToInt(class_1799::method_7947).sum());
    }

    @Test
    void breakingASackDropsItWithItsContents() {
        class_2338 pos = placeSack(Host.newArea());
        class_3222 creative = Host.player(pos.method_10263() + 0.5, 1, 2);
        creative.method_31549().field_7477 = true;
        // The sack item's data is read, given a CustomName entry, and written back. This lets the
        // test check that the name survives placing and breaking.
        class_1799 named = sackHolding(stack(7));
        class_2487 data = class_1747.method_38072(named);
        data.method_10582("CustomName", class_2561.class_2562.method_10867(class_2561.method_43470("Durians")));
        class_1747.method_38073(named, ModBlockEntityTypes.SACK_BLOCK_ENTITY.get(), data);
        creative.method_6122(class_1268.field_5808, named);
        // The sack that placeSack put there is removed, so the named sack can be placed in its
        // spot from the stone below.
        level.method_8650(pos, false);
        Host.useOnTop(creative, pos.method_10074());

        // A creative break of a sack with contents drops exactly one item. That item keeps the 7
        // durians and the name, and has a pickup delay of 10.
        creative.field_13974.destroyBlock(pos);
        List<class_1542> drops = itemsAt(pos);
        assertEquals(1, drops.size());
        class_1799 dropped = drops.get(0).method_6983();
        assertEquals(7, contents(dropped).get(0).method_7947());
        assertEquals("Durians", dropped.method_7964().getString());
        assertEquals(10, drops.get(0).pickupDelay());

        // The empty sack sits three blocks further along x, so its drops cannot mix with the first
        // one's.
        class_2338 empty = placeSack(pos.method_10263() + 3);
        creative.field_13974.destroyBlock(empty);
        assertTrue(itemsAt(empty).isEmpty(), "a creative player's break of an empty sack drops nothing");

        class_2338 survivalPos = placeSack(pos.method_10263() + 6);
        // The 12 durians are put straight into the block entity, not through a player, and a
        // survival break must still carry them in the dropped sack item.
        sackAt(survivalPos).addItem(stack(12));
        class_3222 survival = Host.player(survivalPos.method_10263() + 0.5, 1, 2);
        survival.field_13974.destroyBlock(survivalPos);
        assertTrue(level.method_8320(survivalPos).method_26215());
        List<class_1542> loot = itemsAt(survivalPos);
        assertEquals(1, loot.size());
        assertSame(ModItems.SACK.get(), loot.get(0).method_6983().method_7909());
        assertEquals(12, contents(loot.get(0).method_6983()).get(0).method_7947());
    }

    @Test
    void fallingDurianGoesIntoASackThatIsNotFilled() {
        class_2338 pos = placeSack(Host.newArea());
        // A durian block is placed five above the sack. The wait ends when that spot is air and no
        // falling-block entity is left within 8 blocks, so the fall is over whatever the outcome.
        level.method_8652(pos.method_10069(0, 5, 0), ModBlocks.DURIAN_BLOCK.get().method_9564(), 3);
        Host.tickUntil(() -> level.method_8320(pos.method_10069(0, 5, 0)).method_26215() && level.method_18467(class_1540.class, box(pos, 8)).isEmpty());

        // The caught durian goes into slot 0 as a single item, with no item entity left on the
        // ground and no block on top.
        assertEquals(1, sackAt(pos).method_5438(0).method_7947());
        assertSame(ModItems.DURIAN.get(), sackAt(pos).method_5438(0).method_7909());
        assertTrue(itemsAt(pos).isEmpty(), "the caught durian is not dropped");
        assertTrue(level.method_8320(pos.method_10084()).method_26215());

        // With the caught durian these calls offer 1 + 5 × 64 = 321, yet the amount stays 320, so
        // a sack never holds more than five full stacks.
        for (int i = 0; i < 5; i++) {
            sackAt(pos).addItem(stack(64));
        }
        level.method_8652(pos.method_10069(0, 5, 0), ModBlocks.DURIAN_BLOCK.get().method_9564(), 3);
        // The wait only ends once the durian block rests directly on the sack.
        Host.tickUntil(() -> level.method_8320(pos.method_10084()).method_27852(ModBlocks.DURIAN_BLOCK.get()));
        assertEquals(320, sackAt(pos).getSackItemAmount(), "a filled sack catches nothing: the durian lands on top");
    }
}
