/*
 * Tests the stinky effect's pulse, which gives appetite loss to other players inside a box around
 * the affected one. Each test steps the stinky player directly with method_5773, so a pulse can
 * happen only on those calls. The effect's remaining duration at each step decides whether it
 * pulses, and its amplifier sets the box size and the amplifier passed on.
 */
package net.prideren.thaidelight.common.mobeffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.prideren.thaidelight.Host;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.minecraft.class_1293;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class StinkyMobEffectTest {
    @Test
    void pulseGivesAppetiteLossToPlayersInsideTheBoxOnly() {
        int x = Host.newArea();
        class_3222 stinky = Host.player(x, 0, 0);
        // At 2 blocks across and 1 deep, this player is inside the amplifier-0 box, while the one
        // 6 blocks away is outside it.
        class_3222 near = Host.player(x + 2, 0, 1);
        class_3222 far = Host.player(x + 6, 0, 0);
        // 100 is a multiple of twenty, so the first step pulses, and the appetite loss gets the
        // same 100 ticks and amplifier 0.
        stinky.method_6092(new class_1293(ModMobEffects.STINKY.get(), 100, 0));

        stinky.method_5773();

        class_1293 appetiteLoss = near.method_6112(ModMobEffects.APPETITE_LOSS.get());
        assertEquals(100, appetiteLoss.method_5584());
        assertEquals(0, appetiteLoss.method_5578());
        assertFalse(far.method_6059(ModMobEffects.APPETITE_LOSS.get()));
        assertFalse(stinky.method_6059(ModMobEffects.APPETITE_LOSS.get()), "the stinky entity itself is left out");
    }

    @Test
    void higherAmplifierWidensTheBoxAndIsPassedOn() {
        int x = Host.newArea();
        class_3222 stinky = Host.player(x, 0, 0);
        // At 2.9 blocks this player is outside the amplifier-0 box but inside the amplifier-1 box.
        class_3222 player = Host.player(x + 2.9, 0, 0);
        stinky.method_6092(new class_1293(ModMobEffects.STINKY.get(), 40, 0));
        stinky.method_5773();
        assertFalse(player.method_6059(ModMobEffects.APPETITE_LOSS.get()), "outside the box at amplifier 0");

        // The effect is applied again at 40 so the next step pulses at the higher amplifier.
        stinky.method_6092(new class_1293(ModMobEffects.STINKY.get(), 40, 1));
        stinky.method_5773();
        assertEquals(1, player.method_6112(ModMobEffects.APPETITE_LOSS.get()).method_5578());
    }

    @Test
    void onlyDurationsThatAreMultiplesOfTwentyPulse() {
        int x = Host.newArea();
        class_3222 stinky = Host.player(x, 0, 0);
        class_3222 near = Host.player(x + 1, 0, 0);
        // 99 is not a multiple of twenty, so the first step does not pulse. After 19 more steps
        // the duration has come down to 80, the next multiple below 99.
        stinky.method_6092(new class_1293(ModMobEffects.STINKY.get(), 99, 0));

        stinky.method_5773();
        assertFalse(near.method_6059(ModMobEffects.APPETITE_LOSS.get()));
        for (int i = 0; i < 19; i++) {
            stinky.method_5773();
        }
        assertTrue(near.method_6059(ModMobEffects.APPETITE_LOSS.get()), "pulses when the duration reaches 80");
    }
}
