/*
 * Server-side helpers called from the mod's items, blocks and events. The food helpers write tick
 * counts into the eater's components or add an effect. The catching sound reaches nearby clients
 * as a level-event packet. One helper walks a run of matching block states, and another pricks
 * whoever hits a helmet wearer. No state is kept between calls, so each method acts only on the
 * level, entity or stack it is given.
 */
package net.prideren.thaidelight.util;

import java.util.Optional;

import net.prideren.thaidelight.common.cardinalcomponents.DurianHeatComponent;
import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4538;

public class ModUtils {
    /**
     * Hearing range of the catch sounds, in blocks.
     */
    private static final double DURIAN_CATCHING_SOUND_RANGE = 16.0;
    /**
     * Spicy time each spicy food adds, in ticks.
     */
    private static final int SPICY_FOOD_TIME = 200;
    /**
     * How long durian food keeps a player heated up, in ticks.
     */
    private static final int DURIAN_HEAT_TIME = 200;
    /**
     * How long the fermented-drink effect lasts, in ticks.
     */
    private static final int FERMENTED_DRINK_TIME = 200;
    /**
     * Damage the durian helmet pricks an attacker with.
     */
    private static final float DURIAN_HELMET_THORNS_DAMAGE = 2.0F;

    /**
     * Whether the chunks within radius blocks of pos are loaded.
     */
    public static boolean isAreaLoaded(class_3218 level, class_2338 pos, int radius) {
        // Each corner is pos moved by radius on all three axes, so pos (0, 64, 0) with radius 2
        // checks the box from (-2, 62, -2) to (2, 66, 2).
        return level.method_22343(pos.method_10069(-radius, -radius, -radius), pos.method_10069(radius, radius, radius));
    }

    /**
     * Sends level event 1 to every player within hearing range of pos; each client then plays the
     * durian-catching sounds at blockPos.
     */
    public static void playDurianCatchingSound(class_3218 level, class_243 pos, class_2338 blockPos) {
        // One packet is built and sent to every listener; pos decides who hears it, while blockPos
        // is what the packet carries, so the two may differ.
        ModLevelEventPacket packet = new ModLevelEventPacket((byte) 1, blockPos);
        for (class_3222 player : level.method_18456()) {
            // The distance is compared with the range squared, 16 × 16 = 256, so no square root is
            // taken: a player 15 blocks away (225) gets the packet and one 17 blocks away (289)
            // does not.
            if (player.method_19538().method_1025(pos) <= DURIAN_CATCHING_SOUND_RANGE * DURIAN_CATCHING_SOUND_RANGE) {
                ServerPlayNetworking.send(player, packet);
            }
        }
    }

    /**
     * Steps from pos along direction while the state there is bodyState; the position reached if it
     * holds endState, else empty.
     */
    public static Optional<class_2338> getTopConnectedBlock(class_4538 level, class_2338 pos, class_2680 bodyState, class_2350 direction, class_2680 endState) {
        class_2338 current = pos;
        // States are compared by identity, so bodyState and endState must be the very state
        // objects the level returns. If pos itself is not bodyState, no step is taken and pos
        // alone is tested against endState.
        while (level.method_8320(current) == bodyState) {
            current = current.method_10093(direction);
        }
        // Example: with three bodyState blocks from pos along direction and endState after them,
        // the loop steps three times and returns the fourth position; any other state there gives
        // empty.
        return level.method_8320(current) == endState ? Optional.of(current) : Optional.empty();
    }

    /**
     * Adds spicy time to the eater.
     */
    public static void onEatSpicyFood(class_1799 itemStack, class_1309 livingEntity) {
        ModCardinalComponents.SPICY_HEAT.get(livingEntity).addTime(SPICY_FOOD_TIME);
    }

    /**
     * Heats up a player who eats it, for DURIAN_HEAT_TIME; other eaters get nothing.
     */
    public static void onEatDurian(class_1799 itemStack, class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            DurianHeatComponent heat = PlatformUtil.getDurianHeatComponent(player);
            // The timer is set, not added to, so a second durian eaten mid-heat restarts the 200
            // ticks rather than stacking them.
            heat.setTimer(DURIAN_HEAT_TIME);
            heat.setHeat(true);
        }
    }

    /**
     * The duration of eating under APPETITE_LOSS, which the entity must have: amplifier 0 doubles
     * it, each level more adds the duration once more.
     */
    public static int calculateEatingWithAnorexiaEffect(class_1309 livingEntity, int duration) {
        // The factor is amplifier + 2: a 32-tick eat under amplifier 0 gives 32 × 2 = 64 ticks,
        // and under amplifier 2 gives 32 × 4 = 128.
        return duration * (livingEntity.method_6112(ModMobEffects.APPETITE_LOSS.get()).method_5578() + 2);
    }

    /**
     * Gives the drinker the fermented-drink effect. The code does not name it, so nausea stands in.
     */
    public static void onDrinkFermentedDrinks(class_1937 level, class_1799 itemStack, class_1309 livingEntity) {
        livingEntity.method_6092(new class_1293(class_1294.field_5916, FERMENTED_DRINK_TIME));
    }

    /**
     * Pricks the attacker of a user who wears the durian helmet with the user's thorns.
     */
    public static void durianHelmetThorns(class_1309 user, class_1297 attacker) {
        // A hit with no attacking entity is skipped, and only the head slot is checked, so a
        // helmet held in a hand pricks nobody.
        if (attacker != null && user.method_6118(class_1304.field_6169).method_31574(ModItems.DURIAN_HELMET.get())) {
            attacker.method_5643(user.method_48923().method_48810(user), DURIAN_HELMET_THORNS_DAMAGE);
        }
    }
}
