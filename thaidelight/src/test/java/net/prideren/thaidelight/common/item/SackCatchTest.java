/*
 * Tests the sack's catching behaviour in the shared Host level. Each test stands a player holding
 * up a sack at an x from Host.newArea, drops a durian block from above, and ticks the level until
 * nothing is left falling. The assertions then read the sack's contents through SackTest's helpers
 * and look for item entities or placed blocks near the landing spot. They also check the cooldown,
 * the advancement progress and the sounds the client level recorded. Every test writes into one
 * level, so each works only around its own x.
 */
package net.prideren.thaidelight.common.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.advancement.SackCatchTrigger;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModCriteriaTriggers;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1540;
import net.minecraft.class_1542;
import net.minecraft.class_161;
import net.minecraft.class_174;
import net.minecraft.class_179;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_5258;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

import static net.prideren.thaidelight.common.block.SackTest.box;
import static net.prideren.thaidelight.common.block.SackTest.contents;
import static net.prideren.thaidelight.common.block.SackTest.sackHolding;
import static net.prideren.thaidelight.common.block.SackTest.stack;

class SackCatchTest {
    /**
     * One server level is shared by all tests, so every position used is offset from the test's
     * own x.
     */
    private final class_3218 level = Host.level();

    /** A survival player on stone, holding up the given sack. */
    private class_3222 holdingUp(int x, class_1799 sack) {
        // The stone at y 0 puts the player at y 1, the same height the dropped durian is aimed at.
        level.method_8652(new class_2338(x, 0, 0), class_2246.field_10340.method_9564(), 3);
        class_3222 player = Host.player(x + 0.5, 1, 0.5);
        player.method_6122(class_1268.field_5808, sack);
        // This use starts the holding up; the first test checks that the player is then using the
        // item, and the full-sack case shows the use can be refused.
        player.field_13974.useItem(class_1268.field_5808);
        return player;
    }

    /** Drops a durian block from five blocks above the position and ticks until it has fallen. */
    private void dropDurianOver(class_2338 pos) {
        // Five blocks up gives the block room to fall onto the player standing at the given
        // position.
        class_2338 start = pos.method_10069(0, 5, 0);
        level.method_8652(start, ModBlocks.DURIAN_BLOCK.get().method_9564(), 3);
        // Waits for two things: the start block must be gone and no falling entity may remain near
        // the position. The catch, drop or placement has then happened before the caller asserts.
        Host.tickUntil(() -> level.method_8320(start).method_26215() && level.method_18467(class_1540.class, box(pos, 8)).isEmpty());
    }

    @Test
    void heldUpSackCatchesAFallingDurian() {
        int x = Host.newArea();
        class_3222 player = holdingUp(x, new class_1799(ModItems.SACK.get()));
        assertTrue(player.method_6115());
        // A throwaway advancement with a criterion named durian is registered on the trigger, so
        // the trigger firing shows up as isAwarded on the player's progress.
        class_161 advancement = new class_161(new net.minecraft.class_2960("test", "catch"));
        ModCriteriaTriggers.SACK_CATCH.method_792(player.method_14236(), new class_179.class_180<>(new SackCatchTrigger.TriggerInstance(class_5258.field_24388, ModItems.DURIAN.get()), advancement, "durian"));
        class_638 client = Host.HOST.client().field_1687;
        // Counts the client sounds before the drop, so only sounds from this catch are compared.
        int clientSounds = client.sounds().size();

        dropDurianOver(new class_2338(x, 1, 0));

        // An empty sack ends with exactly one durian in its first slot.
        assertEquals(1, contents(player.method_6047()).get(0).method_7947());
        assertSame(ModItems.DURIAN.get(), contents(player.method_6047()).get(0).method_7909());
        assertTrue(level.method_18467(class_1542.class, box(new class_2338(x, 1, 0), 4)).isEmpty(), "nothing is dropped");
        assertTrue(level.method_8320(new class_2338(x, 1, 0)).method_26215(), "nothing is placed");
        assertTrue(player.method_7357().method_7904(ModItems.SACK.get()));
        // The sack was cooling right after the catch; ten more level ticks must end the cooldown.
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
        assertFalse(player.method_7357().method_7904(ModItems.SACK.get()), "the cooldown lasts 10 ticks");
        assertTrue(player.method_14236().isAwarded(advancement, "durian"));
        // Looking up the mod's sack_catch id in the criteria registry must return the same trigger
        // instance the test listened on.
        assertSame(ModCriteriaTriggers.SACK_CATCH, class_174.method_768(net.prideren.thaidelight.ThaiDelightCommon.modid("sack_catch")));
        // Filtering on x drops sounds from other tests' areas; the list is compared in order,
        // catch sound first.
        List<class_1937.Sound> played = client.sounds().subList(clientSounds, client.sounds().size()).stream()
                .filter(sound -> sound.pos().method_10263() == x).toList();
        assertEquals(List.of(ModSoundEvents.SACK_CATCHING_DURIAN.get(), class_3417.field_15197), played.stream().map(class_1937.Sound::sound).toList());
    }

    @Test
    void sackThatHoldsSomethingElseDropsTheCatchAndAFullSackCannotBeHeldUp() {
        int x = Host.newArea();
        // Three of another item leave no durian slot to grow, so the durian falls out as one item
        // entity and the three stay.
        class_3222 player = holdingUp(x, sackHolding(new class_1799(class_1802.field_8324, 3)));
        dropDurianOver(new class_2338(x, 1, 0));
        assertEquals(3, contents(player.method_6047()).get(0).method_7947());
        List<class_1542> dropped = level.method_18467(class_1542.class, box(new class_2338(x, 2, 0), 4));
        assertEquals(1, dropped.size());
        assertSame(ModItems.DURIAN.get(), dropped.get(0).method_6983().method_7909());

        // The second slot already holds durians from SackTest.stack(5), so the catch merges there:
        // 5 becomes 6 while the first slot stays at 3.
        class_3222 mixed = holdingUp(x + 10, sackHolding(new class_1799(class_1802.field_8324, 3), stack(5)));
        dropDurianOver(new class_2338(x + 10, 1, 0));
        assertEquals(List.of(3, 6), contents(mixed.method_6047()).subList(0, 2).stream().map(class_1799::method_7947).toList(), "only the durian slot grows");
        // Four full stacks next to the other item leave no room at all.
        holdingUp(x + 15, sackHolding(new class_1799(class_1802.field_8324, 3), stack(64), stack(64), stack(64), stack(64)));
        dropDurianOver(new class_2338(x + 15, 1, 0));
        assertEquals(1, level.method_18467(class_1542.class, box(new class_2338(x + 15, 2, 0), 4)).size(), "with no room the catch is dropped");

        // A sack with five full stacks is refused on use, and the player never enters the use
        // state, so no catch can follow.
        class_3222 full = Host.player(x + 5.5, 1, 0.5);
        full.method_6122(class_1268.field_5808, sackHolding(stack(64), stack(64), stack(64), stack(64), stack(64)));
        assertEquals(class_1269.field_5814, full.field_13974.useItem(class_1268.field_5808));
        assertFalse(full.method_6115());
    }

    @Test
    void playerHoldingUpASackTakesNoDamageFromACatchableFall() {
        int x = Host.newArea();
        // Placed ten up so the falling entity can be grabbed in mid-air before it reaches the
        // players moved under it.
        level.method_8652(new class_2338(x, 10, 0), ModBlocks.DURIAN_BLOCK.get().method_9564(), 3);
        Host.tickUntil(() -> !level.method_18467(class_1540.class, box(new class_2338(x, 10, 0), 2)).isEmpty());
        class_1540 durian = level.method_18467(class_1540.class, box(new class_2338(x, 10, 0), 2)).get(0);
        class_3222 catcher = holdingUp(x, new class_1799(ModItems.SACK.get()));
        class_3222 bystander = Host.player(x + 0.5, 1, 0.5);
        // Both players stand at the same spot under the durian, so only the held sack differs
        // between them.
        catcher.method_5814(x + 0.5, 9.5, 0.5);
        bystander.method_5814(x + 0.5, 9.5, 0.5);

        // Calls the durian's fall handling directly with distance 6 and multiplier 1. The five
        // blocks in the message are 6 minus one, and 5 × 1.5 = 7.5 rounds down to 7, so the
        // bystander ends at 13 while the catcher keeps 20.
        durian.method_5747(6.0F, 1.0F, durian.method_48923().fall());

        assertEquals(20.0F, catcher.method_6032());
        assertEquals(20.0F - 7.0F, bystander.method_6032(), "five blocks at 1.5 per block, rounded down");
        // Removes the falling durian so it cannot land later in this or another test's area.
        durian.method_31472();
    }
}
