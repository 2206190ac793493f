/*
 * Drives the mango blocks in a Host level: bone meal on mango leaves hangs an unripe mango below,
 * hanging mangoes ripen by random ticks only under mango leaves, ripe ones are picked by hand, and
 * ripe mangoes whose leaves go or that an arrow hits fall and land as stackable mango blocks of at
 * most three, which players also build and take apart by hand. hangingMango() builds the column
 * most tests start from, and dropMango() breaks its leaves and waits for the fall to end. shoot()
 * is static and takes its level as a parameter instead of using the field.
 */
package net.prideren.thaidelight.common.block.vegetations;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.block.vegetations.mango.HangingMangoBlock;
import net.prideren.thaidelight.common.block.vegetations.mango.StackableMangoBlock;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1676;
import net.minecraft.class_243;
import net.minecraft.class_1269;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

import static net.prideren.thaidelight.common.block.SackTest.contents;

class MangoTest {
    private final class_3218 level = Host.level();

    private class_1269 use(class_3222 player, class_2338 pos, class_1799 stack) {
        player.method_6122(class_1268.field_5808, stack);
        return Host.useOnTop(player, pos);
    }

    /** Mango leaves at (x, 5, 0) with a mango of that age under them, over stone at y 0. */
    private class_2338 hangingMango(int x, int age) {
        // Stone at y 0 is the floor a falling mango lands on, making (x, 1, 0) the stack position
        // the tests read.
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        level.method_8652(new class_2338(x, 5, 0), ModBlocks.MANGO_LEAVES.get().method_9564(), 3);
        class_2338 pos = new class_2338(x, 4, 0);
        // Facing is fixed to class_2350.field_11034 so a landed stack's facing can be checked
        // against it.
        level.method_8652(pos, ModBlocks.HANGING_MANGO_BLOCK.get().method_9564().method_11657(HangingMangoBlock.AGE, age).method_11657(HangingMangoBlock.FACING, class_2350.field_11034), 3);
        return pos;
    }

    /** Breaks the leaves over a ripe mango and ticks until it has landed. */
    private void dropMango(class_2338 pos) {
        Host.player(pos.method_10263(), 10, 9).field_13974.destroyBlock(pos.method_10084());
        // Done once pos is empty and no class_1540 entity is left within box(pos, 6), which covers
        // the fall from y 4 to y 1.
        Host.tickUntil(() -> level.method_8320(pos).method_26215() && level.method_18467(class_1540.class, box(pos, 6)).isEmpty());
    }

    /** Shoots a projectile of that type straight up into the block at pos, from three blocks below. */
    static void shoot(class_3218 level, class_2338 pos, class_1299<? extends class_1676> type) {
        class_1676 projectile = new class_1676(type, level);
        // Starts at pos's x + 0.5 but always at z 0.5, so pos is expected at z 0 as every caller
        // here has it; with an upward velocity of 0.5 it rises into pos, and the wait ends once
        // projectile::method_31481 holds.
        projectile.method_5814(pos.method_10263() + 0.5, pos.method_10264() - 3, 0.5);
        projectile.method_18799(new class_243(0, 0.5, 0));
        level.method_8649(projectile);
        Host.tickUntil(projectile::method_31481);
    }

    @Test
    void boneMealOnLeavesHangsAnUnripeMangoWithRoomBelow() {
        int x = Host.newArea();
        class_2338 leaves = new class_2338(x, 5, 0);
        level.method_8652(leaves, ModBlocks.MANGO_LEAVES.get().method_9564(), 3);
        class_3222 player = Host.player(x, 1, 3);
        Set<class_2350> facings = new HashSet<>();
        // Twenty fresh tries with the space below cleared each time, so a random facing almost
        // surely shows two values; each hangs an age-0 mango and spends its single bone meal.
        for (int i = 0; i < 20; i++) {
            level.method_8652(leaves.method_10074(), class_2246.field_10124.method_9564(), 3);
            class_1799 boneMeal = new class_1799(class_1802.field_8324);
            use(player, leaves, boneMeal);
            class_2680 mango = level.method_8320(leaves.method_10074());
            assertEquals(0, mango.method_11654(HangingMangoBlock.AGE));
            assertTrue(boneMeal.method_7960());
            facings.add(mango.method_11654(HangingMangoBlock.FACING));
        }
        assertTrue(facings.size() > 1, "a random facing");
        class_1799 boneMeal = new class_1799(class_1802.field_8324);
        // With the last mango still below, bone meal returns class_1269.field_5811 and is kept.
        assertEquals(class_1269.field_5811, use(player, leaves, boneMeal));
        assertEquals(1, boneMeal.method_7947(), "refused with a block below");
    }

    @Test
    void mangoesRipenUnderMangoLeavesOnly() {
        class_2338 pos = hangingMango(Host.newArea(), 0);
        Host.tickUntil(() -> level.method_8320(pos).method_11654(HangingMangoBlock.AGE) == 2);
        // A second mango under stone stays at age 0 over 100 ticks, while the first reached 2
        // under mango leaves.
        class_2338 underStone = new class_2338(pos.method_10263() + 2, 4, 0);
        level.method_8652(underStone.method_10084(), class_2246.field_10340.method_9564(), 3);
        level.method_8652(underStone, ModBlocks.HANGING_MANGO_BLOCK.get().method_9564(), 3);
        for (int i = 0; i < 100; i++) {
            level.tick();
        }
        assertEquals(0, level.method_8320(underStone).method_11654(HangingMangoBlock.AGE));

        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        // Bone meal ignores that rule, adding one age per use; the second use reaches 2 and a
        // third is refused.
        use(player, underStone, new class_1799(class_1802.field_8324));
        assertEquals(1, level.method_8320(underStone).method_11654(HangingMangoBlock.AGE), "bone meal adds one");
        use(player, underStone, new class_1799(class_1802.field_8324));
        class_1799 boneMeal = new class_1799(class_1802.field_8324);
        assertEquals(class_1269.field_5811, use(player, underStone, boneMeal));
        assertEquals(1, boneMeal.method_7947(), "refused when ripe");
    }

    @Test
    void ripeMangoIsPickedByHand() {
        class_2338 pos = hangingMango(Host.newArea(), 2);
        class_3222 player = Host.player(pos.method_10263(), 1, 3);
        // By hand a ripe mango returns class_1269.field_5812, drops one mango and stays hanging at
        // age 0.
        assertEquals(class_1269.field_5812, use(player, pos, class_1799.field_8037));
        assertEquals(1, level.method_18467(class_1542.class, box(pos, 1)).stream().filter(e -> e.method_6983().method_31574(ModItems.MANGO.get())).count());
        assertTrue(level.sounds().stream().anyMatch(s -> s.pos().equals(pos) && s.sound() == class_3417.field_17617));
        assertEquals(0, level.method_8320(pos).method_11654(HangingMangoBlock.AGE));
        // Now unripe, the same use returns class_1269.field_5811.
        assertEquals(class_1269.field_5811, use(player, pos, class_1799.field_8037), "unripe passes");
        assertSame(ModItems.MANGO.get(), level.method_8320(pos).method_26204().method_9574(level, pos, level.method_8320(pos)).method_7909());
    }

    @Test
    void ripeMangoesFallWithoutSupportAndStackUpToThree() {
        class_2338 unripe = hangingMango(Host.newArea(), 1);
        // Breaking the leaves removes an age-1 mango at once, with no ticks, whereas a ripe one
        // falls.
        Host.player(unripe.method_10263(), 10, 9).field_13974.destroyBlock(unripe.method_10084());
        assertTrue(level.method_8320(unripe).method_26215(), "an unripe mango goes at once");

        class_2338 pos = hangingMango(unripe.method_10263() + 3, 2);
        class_2338 ground = new class_2338(pos.method_10263(), 1, 0);
        // Each round hangs a fresh ripe mango over the same ground and drops it, so STACKS goes 1,
        // 2, 3 and keeps the hanging mango's facing.
        for (int stacks = 1; stacks <= 3; stacks++) {
            hangingMango(pos.method_10263(), 2);
            dropMango(pos);
            class_2680 landed = level.method_8320(ground);
            assertSame(ModBlocks.STACKABLE_MANGO_BLOCK.get(), landed.method_26204());
            assertEquals(stacks, landed.method_11654(StackableMangoBlock.STACKS));
            assertEquals(class_2350.field_11034, landed.method_11654(StackableMangoBlock.FACING));
        }
        // A fourth mango onto a full stack leaves 3 and becomes one mango item near the ground.
        hangingMango(pos.method_10263(), 2);
        dropMango(pos);
        assertEquals(3, level.method_8320(ground).method_11654(StackableMangoBlock.STACKS));
        assertEquals(1, level.method_18467(class_1542.class, box(ground, 1)).stream().filter(e -> e.method_6983().method_31574(ModItems.MANGO.get())).count(), "the fourth drops as an item");

        class_2338 shot = hangingMango(pos.method_10263() + 3, 1);
        // Stone replaces the leaves, so broken leaves play no part; an arrow leaves the age-1
        // mango as it is.
        level.method_8652(shot.method_10084(), class_2246.field_10340.method_9564(), 3);
        shoot(level, shot, class_1299.ARROW);
        assertEquals(1, level.method_8320(shot).method_11654(HangingMangoBlock.AGE), "an unripe mango stays");
        // At age 2 the arrow knocks the fruit loose: the hanging block stays, back at age 0, and
        // the fruit lands as a stack at y 1.
        level.method_8652(shot, level.method_8320(shot).method_11657(HangingMangoBlock.AGE, 2), 3);
        shoot(level, shot, class_1299.ARROW);
        assertEquals(0, level.method_8320(shot).method_11654(HangingMangoBlock.AGE), "the branch is left unripe");
        Host.tickUntil(() -> level.method_8320(new class_2338(shot.method_10263(), 1, 0)).method_27852(ModBlocks.STACKABLE_MANGO_BLOCK.get()));

        class_2338 caught = hangingMango(pos.method_10263() + 6, 2);
        // The player stands where the mango lands and uses the sack first; the caught mango
        // becomes the sack's first item, with a level event of type 2009 and a sound at that x.
        class_3222 player = Host.player(caught.method_10263() + 0.5, 1, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.SACK.get()));
        player.field_13974.useItem(class_1268.field_5808);
        dropMango(caught);
        assertSame(ModItems.MANGO.get(), contents(player.method_6047()).get(0).method_7909());
        assertTrue(level.levelEvents().stream().anyMatch(e -> e.type() == 2009 && e.pos().method_10263() == caught.method_10263()));
        assertTrue(level.sounds().stream().anyMatch(s -> s.sound() == class_3417.field_15197 && s.pos().method_10263() == caught.method_10263()));
    }

    @Test
    void mangoItemsStackByHandAndComeBackOneAtATime() {
        int x = Host.newArea();
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        level.method_8652(new class_2338(x + 2, 0, 0), class_2246.field_10340.method_9564(), 3);
        level.method_8652(new class_2338(x + 2, 1, 0), class_2246.field_10382.method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 3.5);
        player.method_36456(180);
        class_1799 mangoes = new class_1799(ModItems.MANGO.get(), 10);
        class_2338 pos = new class_2338(x, 1, 0);
        // The first mango placed on the floor starts a stack of 1; three more uses add two and
        // refuse the third, so 10 - 3 = 7 remain and nothing appears above.
        use(player, pos.method_10074(), mangoes);
        assertEquals(class_2350.field_11035, level.method_8320(pos).method_11654(StackableMangoBlock.FACING), "faces the player");
        for (int i = 0; i < 3; i++) {
            use(player, pos, mangoes);
        }
        assertEquals(3, level.method_8320(pos).method_11654(StackableMangoBlock.STACKS));
        assertEquals(7, mangoes.method_7947(), "never a fourth");
        assertTrue(level.method_8320(pos.method_10084()).method_26215());
        // A mango placed at x + 2, where class_2246.field_10382 stands, comes out WATERLOGGED.
        use(player, new class_2338(x + 2, 0, 0), mangoes);
        assertTrue(level.method_8320(new class_2338(x + 2, 1, 0)).method_11654(StackableMangoBlock.WATERLOGGED));

        // With bone meal in hand nothing is taken; by hand each use moves one mango into the hand,
        // 3 to 2 and on down until the last leaves air.
        use(player, pos, new class_1799(class_1802.field_8324));
        assertEquals(3, level.method_8320(pos).method_11654(StackableMangoBlock.STACKS), "nothing is taken with bone meal in hand");
        use(player, pos, class_1799.field_8037);
        assertTrue(player.method_6047().method_31574(ModItems.MANGO.get()));
        assertEquals(2, level.method_8320(pos).method_11654(StackableMangoBlock.STACKS));
        use(player, pos, class_1799.field_8037);
        use(player, pos, class_1799.field_8037);
        assertTrue(level.method_8320(pos).method_26215(), "the last leaves air");
        // Emptying the waterlogged stack leaves class_2246.field_10382, not air.
        use(player, new class_2338(x + 2, 1, 0), class_1799.field_8037);
        assertSame(class_2246.field_10382, level.method_8320(new class_2338(x + 2, 1, 0)).method_26204(), "water where it was waterlogged");

        use(player, pos.method_10074(), new class_1799(ModItems.MANGO.get()));
        // A one-mango stack whose floor block goes turns to air rather than falling.
        level.method_8650(pos.method_10074(), false);
        assertTrue(level.method_8320(pos).method_26215(), "a stack whose floor goes turns to air");
    }
}
