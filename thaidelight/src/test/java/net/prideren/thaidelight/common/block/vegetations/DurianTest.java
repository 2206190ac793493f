/*
 * Checks the durian blocks through real uses, ticks and block changes in the shared test level.
 * Each test takes a fresh column from Host.newArea() and builds its blocks at z 0. The tests then
 * read back block states, dropped or falling entities, recorded sounds and stack counts. The use
 * helper puts the stack in the main hand before every use, so a test can keep the same stack and
 * read how many items a use took. Tests that only expect nothing to change run a fixed number of
 * ticks instead of waiting on a condition.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.durian.CandleDurianCakeBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianCakeBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianFlowerBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.HangingDurianBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.SmallDurianBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class DurianTest {
    /**
     * Every test writes into this one level, which is why each test starts from its own
     * Host.newArea() x so that blocks and entities from other tests stay out of its boxes.
     */
    private final class_3218 level = Host.level();

    /**
     * The caller keeps its own reference to the stack, so after the call its count shows whether
     * the use took an item.
     */
    private class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return Host.useOnTop(player, pos);
    }

    /** Durian leaves at (x, y + 1, 0) over the given state at (x, y, 0). */
    private class_2338 underLeaves(int x, int y, class_2680 state) {
        class_2338 pos = new class_2338(x, y, 0);
        // The leaves go in before the hanging state, so the block above is already there when the
        // state is set; the tests show that an unripe durian left without leaves goes at once.
        level.method_8652(pos.method_10084(), ModBlocks.DURIAN_LEAVES.get().method_9564(), 3);
        level.method_8652(pos, state, 3);
        return pos;
    }

    /**
     * Age 0 is unripe and age 1 is ripe throughout these tests: only age 1 can be picked or shot
     * down.
     */
    private class_2680 durian(int age) {
        return ModBlocks.HANGING_DURIAN.get().method_9564().method_11657(HangingDurianBlock.AGE, age);
    }

    private class_2680 hangingFlower() {
        return ModBlocks.DURIAN_FLOWER.get().method_9564().method_11657(DurianFlowerBlock.HANGING, true);
    }

    @Test
    void boneMealedLeavesFlowerBelowAndTheFlowerNeedsThem() {
        int x = Host.newArea();
        class_2338 leaves = new class_2338(x, 5, 0);
        level.method_8652(leaves, ModBlocks.DURIAN_LEAVES.get().method_9564(), 3);
        class_3222 player = Host.player(x, 1, 3);
        // The first bone meal on bare leaves must put a hanging flower directly below them.
        use(player, leaves, new class_1799(class_1802.field_8324));
        assertEquals(hangingFlower(), level.method_8320(leaves.method_10074()));
        class_1799 boneMeal = new class_1799(class_1802.field_8324);
        // The same leaves now have the flower under them, so a second bone meal must be turned
        // down and leave the stack untouched.
        assertEquals(class_1269.field_5811, use(player, leaves, boneMeal));
        assertEquals(1, boneMeal.method_7947(), "refused with a block below");
        player.field_13974.destroyBlock(leaves);
        // The flower needs the leaves above it, so breaking the leaves also clears the flower.
        assertTrue(level.method_8320(leaves.method_10074()).method_26215());
        DurianFlowerBlock flower = (DurianFlowerBlock) ModBlocks.DURIAN_FLOWER.get();
        assertSame(ModMobEffects.STINKY.get(), flower.method_10188());
        assertEquals(220, flower.method_10187());
    }

    @Test
    void flowersFruitAndRipenUnderDurianLeavesOnly() {
        int x = Host.newArea();
        // The flower is placed waterlogged to show that the water is carried over when it turns
        // into a durian.
        class_2338 pos = underLeaves(x, 5, hangingFlower().method_11657(DurianFlowerBlock.WATERLOGGED, true));
        Host.tickUntil(() -> level.method_8320(pos).method_27852(ModBlocks.HANGING_DURIAN.get()));
        assertEquals(0, level.method_8320(pos).method_11654(HangingDurianBlock.AGE));
        assertTrue(level.method_8320(pos).method_11654(HangingDurianBlock.WATERLOGGED), "keeps its water");
        // Ripening takes random ticks, so the test waits for age 1 instead of counting ticks.
        Host.tickUntil(() -> level.method_8320(pos).method_11654(HangingDurianBlock.AGE) == 1);

        class_2338 underStone = new class_2338(x + 2, 5, 0);
        level.method_8652(underStone.method_10084(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(underStone, hangingFlower(), 3);
        // The outcome here is that nothing changes, so a fixed 60 ticks is used; tickUntil would
        // never stop.
        for (int i = 0; i < 60; i++) {
            level.tick();
        }
        assertEquals(hangingFlower(), level.method_8320(underStone), "under another block it never fruits");

        class_3222 player = Host.player(x, 1, 3);
        class_2338 meal = underLeaves(x + 4, 5, hangingFlower());
        // Two bone meals take the flower through fruiting to ripeness, which is why durian(1) is
        // expected after the second one.
        use(player, meal, new class_1799(class_1802.field_8324));
        use(player, meal, new class_1799(class_1802.field_8324));
        assertEquals(durian(1), level.method_8320(meal));
        class_1799 boneMeal = new class_1799(class_1802.field_8324);
        // This durian is ripe and has stone below it when the bone meal is tried, and the use must
        // leave the stack whole.
        level.method_8652(meal.method_10074(), class_2246.field_10340.method_9564(), 3);
        use(player, meal, boneMeal);
        assertEquals(1, boneMeal.method_7947(), "a ripe durian refuses bone meal");
    }

    @Test
    void ripeDurianPickedByHandFallsAndHurtsWhatItLandsOn() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 0.5);
        class_2338 low = underLeaves(x, 10, durian(1));
        // An empty hand picks a ripe durian. The same use puts a hanging flower back in its place
        // and records a sound at that position.
        assertEquals(class_1269.field_5812, use(player, low, class_1799.field_8037));
        assertEquals(hangingFlower(), level.method_8320(low), "a new flower in its place");
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(low) && s.sound() == class_3417.field_17617));
        // The picked durian falls as an entity, and the test waits until no such entity is left
        // within the box around the leaves.
        Host.tickUntil(() -> level.method_18467(class_1540.class, box(low, 12)).isEmpty());
        // Read as a full 20 health, the durian at y 10 lands on a player at y 1 and the expected
        // 16 is 20 less 4.
        assertEquals(16.0F, player.method_6032(), "a fall of 9 blocks hurts by 8 x 0.5");

        level.method_8652(new class_2338(x + 4, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_3222 other = Host.player(x + 4.5, 1, 0.5);
        class_2338 high = underLeaves(x + 4, 30, durian(1));
        use(other, high, class_1799.field_8037);
        Host.tickUntil(() -> level.method_18467(class_1540.class, box(high, 32)).isEmpty());
        // From y 30 the fall is much longer, yet the damage stops at 8, so 20 less 8 leaves 12.
        assertEquals(12.0F, other.method_6032(), "at most 8");

        class_2338 shot = new class_2338(x + 6, 10, 0);
        level.method_8652(shot, durian(1), 3);
        // This durian hangs under stone and not leaves, which shows that a shot works whatever is
        // above it.
        level.method_8652(shot.method_10084(), class_2246.field_10340.method_9564(), 3);
        MangoTest.shoot(level, shot, class_1299.SNOWBALL);
        assertEquals(durian(1), level.method_8320(shot), "another projectile does nothing");
        MangoTest.shoot(level, shot, class_1299.ARROW);
        assertTrue(level.method_8320(shot).method_26215(), "an arrow knocks it down, leaves or not");

        level.method_8652(shot, durian(0), 3);
        MangoTest.shoot(level, shot, class_1299.ARROW);
        assertEquals(durian(0), level.method_8320(shot), "an unripe one stays");
        class_2338 unripe = underLeaves(x + 2, 10, durian(0));
        // An unripe durian cannot be picked, so the empty-hand use is turned down.
        assertEquals(class_1269.field_5811, use(player, unripe, class_1799.field_8037));
        level.method_8652(high.method_10074(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(high, durian(1), 3);
        // A ripe durian with a block directly below it is also turned down, because it would have
        // no room to fall.
        assertEquals(class_1269.field_5811, use(player, high, class_1799.field_8037), "not over a block");
    }

    @Test
    void ripeDurianWithoutLeavesFallsAtItsNextTickAndAnUnripeOneGoes() {
        int x = Host.newArea();
        class_3222 player = Host.player(x, 1, 3);
        class_2338 ripe = underLeaves(x, 5, durian(1));
        class_2338 unripe = underLeaves(x + 2, 5, durian(0));
        // When its leaves break, the unripe durian goes with them straight away.
        player.field_13974.destroyBlock(unripe.method_10084());
        assertTrue(level.method_8320(unripe).method_26215());
        player.field_13974.destroyBlock(ripe.method_10084());
        // The ripe durian outlasts the break of its leaves. It is still in place at first and must
        // be gone within two ticks.
        assertEquals(durian(1), level.method_8320(ripe));
        level.tick();
        level.tick();
        assertTrue(level.method_8320(ripe).method_26215(), "no flower returns");
        // It leaves as a falling entity inside the one-block box, and unlike a picked durian it
        // gets no flower back.
        assertFalse(level.method_18467(class_1540.class, box(ripe, 1)).isEmpty());
    }

    @Test
    void smallDuriansStackToThreeAndComeBackByHand() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 3.5);
        // With the player turned to yaw 180, the placed block must face field_11035.
        player.method_36456(180);
        class_1799 durians = new class_1799(ModItems.SMALL_DURIAN.get(), 10);
        class_2338 pos = new class_2338(x, 1, 0);
        use(player, pos.method_10074(), durians);
        assertEquals(class_2350.field_11035, level.method_8320(pos).method_11654(SmallDurianBlock.field_11177));
        // Using the stack on the existing small-durian block adds to it, until STACKS reaches 3.
        use(player, pos, durians);
        use(player, pos, durians);
        assertEquals(3, level.method_8320(pos).method_11654(SmallDurianBlock.STACKS));
        use(player, pos, durians);
        assertEquals(1, level.method_8320(pos.method_10084()).method_11654(SmallDurianBlock.STACKS), "a fourth goes into the next space");
        player.method_5660(true);
        // The block is cut back to one stack so that the sneaking use below has room to add to it.
        // The stone placed east of the ground gives the neighbouring space something to stand on.
        level.method_8652(pos, level.method_8320(pos).method_11657(SmallDurianBlock.STACKS, 1), 3);
        level.method_8652(new class_2338(x + 1, 0, 0), class_2246.field_10340.method_9564(), 3);
        // The hit is aimed at the east face. While sneaking, the item is placed in the space on
        // that side, and the clicked block keeps its single stack.
        player.field_13974.useItemOn(class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11034, pos, false));
        assertEquals(1, level.method_8320(pos).method_11654(SmallDurianBlock.STACKS), "a sneaking player's goes into the next space");
        assertTrue(level.method_8320(pos.method_10093(class_2350.field_11034)).method_27852(ModBlocks.SMALL_DURIAN.get()));
        player.method_5660(false);

        class_2338 east = pos.method_10093(class_2350.field_11034);
        // An empty hand takes one small durian back into the hand, and taking the only stack
        // removes the block.
        use(player, east, class_1799.field_8037);
        assertTrue(player.method_6047().method_31574(ModItems.SMALL_DURIAN.get()));
        assertTrue(level.method_8320(east).method_26215(), "the last removes the block");
        // Removing the ground directly below takes the small durians with it.
        level.method_8650(pos.method_10074(), false);
        assertTrue(level.method_8320(pos).method_26215(), "gone with the ground below");
    }

    @Test
    void hungryPlayersEatTheDurianCakeAndACandleTopsAnUneatenOne() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_2338 pos = new class_2338(x, 1, 0);
        level.method_8652(pos, ModBlocks.DURIAN_CAKE.get().method_9564(), 3);
        class_3222 player = Host.player(x, 1, 3);
        // Eating needs a player who can eat. After the player's method_7344() value is set through
        // method_7580(0), uses do eat.
        assertEquals(class_1269.field_5811, use(player, pos, class_1799.field_8037), "a full player cannot eat");
        player.method_7344().method_7580(0);
        // Every use takes one bite, from 1 to 6. The seventh use then removes the cake, so BITES
        // never goes past 6.
        for (int bite = 1; bite <= 6; bite++) {
            use(player, pos, class_1799.field_8037);
            assertEquals(bite, level.method_8320(pos).method_11654(DurianCakeBlock.BITES));
        }
        use(player, pos, class_1799.field_8037);
        assertTrue(level.method_8320(pos).method_26215(), "the last bite removes it");

        level.method_8652(pos, ModBlocks.DURIAN_CAKE.get().method_9564().method_11657(DurianCakeBlock.BITES, 1), 3);
        class_1799 candles = new class_1799(class_2246.field_27099.method_8389(), 2);
        // A candle only goes on an uneaten cake; on a bitten one the use eats a bite and the
        // candle stack keeps both items.
        use(player, pos, candles);
        assertEquals(2, level.method_8320(pos).method_11654(DurianCakeBlock.BITES), "a bitten cake is eaten instead");
        level.method_8652(pos, ModBlocks.DURIAN_CAKE.get().method_9564(), 3);
        // On a cake with no bites the use turns it into a candle durian cake and takes one candle,
        // leaving 1 of 2.
        use(player, pos, candles);
        assertSame(ModBlocks.CANDLE_DURIAN_CAKE.get(), level.method_8320(pos).method_26204());
        assertEquals(1, candles.method_7947());
    }

    @Test
    void candleDurianCakeLightsGoesOutAndIsEatenLeavingItsCandle() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_2338 pos = new class_2338(x, 1, 0);
        level.method_8652(pos, ModBlocks.CANDLE_DURIAN_CAKE.get().method_9564(), 3);
        class_3222 player = Host.player(x, 1, 3);
        class_2680 state = level.method_8320(pos);
        // The state's own use is called here with an empty hand, and with the field_8814 stack
        // further down, and both return field_5811.
        assertEquals(class_1269.field_5811, state.method_26174(level, player, class_1268.field_5808, new class_3965(new class_243(x, 1.5, 0), class_2350.field_11036, pos, false)));
        // The use with the field_8884 stack lights the candle.
        use(player, pos, new class_1799(class_1802.field_8884));
        assertTrue(level.method_8320(pos).method_11654(CandleDurianCakeBlock.LIT));
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8814));
        assertEquals(class_1269.field_5811, level.method_8320(pos).method_26174(level, player, class_1268.field_5808, new class_3965(new class_243(x, 1.5, 0), class_2350.field_11036, pos, false)));
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // An empty-hand hit at y 1.9 lands in the upper half of the block and puts the candle out.
        player.field_13974.useItemOn(class_1268.field_5808, new class_3965(new class_243(x, 1.9, 0), class_2350.field_11036, pos, false));
        assertFalse(level.method_8320(pos).method_11654(CandleDurianCakeBlock.LIT), "the upper half puts it out");

        // The item for this block is the plain durian cake item, and an uneaten candle cake gives
        // a comparator signal of 14.
        assertSame(ModItems.DURIAN_CAKE.get(), level.method_8320(pos).method_26204().method_9574(level, pos, level.method_8320(pos)).method_7909());
        assertEquals(14, level.method_8320(pos).getAnalogOutputSignal(level, pos));
        assertEquals(class_1269.field_5811, use(player, pos, class_1799.field_8037), "a full player eats nothing");
        player.method_7344().method_7580(0);
        // A bite turns it back into a plain durian cake with one bite, and its candle drops as an
        // item entity in the block's box.
        use(player, pos, class_1799.field_8037);
        assertEquals(ModBlocks.DURIAN_CAKE.get().method_9564().method_11657(DurianCakeBlock.BITES, 1), level.method_8320(pos));
        assertTrue(level.method_18467(class_1542.class, box(pos, 1)).stream().anyMatch(e -> e.method_6983().method_31574(class_2246.field_27099.method_8389())));

        level.method_8652(pos, ModBlocks.CANDLE_DURIAN_CAKE.get().method_9564(), 3);
        // Like the small durians, the candle cake goes when the block below it is removed.
        level.method_8650(pos.method_10074(), false);
        assertTrue(level.method_8320(pos).method_26215(), "gone with the block below");
    }
}
