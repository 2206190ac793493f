/*
 * Tests what the mod's foods and drinks do once finished: which effects juices remove, the spicy
 * timer from somtam and its effect on damage and other effects, durian heat against snow and fire,
 * longer drinking under appetite loss, coconut water's extra effect, and what pandas accept. Most
 * tests eat through consume, which starts the use and ticks until it ends. The components are read
 * on both the server player and the client player, to check that values reach the client.
 */
package net.prideren.thaidelight.common.item;

import static net.prideren.thaidelight.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.prideren.thaidelight.common.cardinalcomponents.DurianHeatComponent;
import net.prideren.thaidelight.common.cardinalcomponents.SpicyComponent;
import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1268;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1440;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

class FoodEffectsTest {
    /**
     * Four effects the juices are checked against, each applied for 1000 ticks before drinking.
     */
    private static final List<class_1291> ILLS = List.of(class_1294.field_5919, class_1294.field_5899, class_1294.field_5911, class_1294.field_5903);

    /** A hungry player at a new place. */
    private static class_3222 eater() {
        class_3222 player = player(newArea() + 0.5, 0, 0.5);
        // Food level 10 leaves the player hungry, so foods that need hunger can still be eaten.
        player.method_7344().method_7580(10);
        return player;
    }

    /** The player holds one of the item and uses it until done. */
    private static void consume(class_3222 player, class_1792 item) {
        player.method_6122(class_1268.field_5808, new class_1799(item));
        player.field_13974.useItem(class_1268.field_5808);
        // Fails at once if the item could not start being used, instead of ticking forever.
        assertTrue(player.method_6115());
        tickUntil(() -> !player.method_6115());
    }

    @Test
    void eachJuiceEndsItsEffectsAndLeavesABottle() {
        Map<class_1792, List<class_1291>> ends = Map.of(ModItems.LIME_JUICE.get(), List.of(class_1294.field_5919),
                ModItems.HONEY_LIME_JUICE.get(), List.of(class_1294.field_5919, class_1294.field_5899),
                ModItems.COCONUT_WATER_JUICE.get(), List.of(class_1294.field_5911),
                ModItems.PAPAYA_JUICE.get(), List.of(class_1294.field_5903), ModItems.BUTTERFLY_PEA_JUICE.get(), List.of());
        ends.forEach((juice, ended) -> {
            class_3222 player = player(newArea(), 0, 0);
            // The juice must remove exactly its listed effects and leave the others. Butterfly pea
            // juice removes none.
            ILLS.forEach(effect -> player.method_6092(new class_1293(effect, 1000)));
            consume(player, juice);
            ILLS.forEach(effect -> assertEquals(!ended.contains(effect), player.method_6059(effect), juice + " " + effect));
            assertTrue(player.method_6047().method_31574(class_1802.field_8469));
        });
    }

    @Test
    void somtamMakesSpicy() {
        class_3222 player = eater();
        SpicyComponent spicy = ModCardinalComponents.SPICY_HEAT.get(player);
        SpicyComponent client = ModCardinalComponents.SPICY_HEAT.get(HOST.client().field_1724);
        consume(player, ModItems.SOMTAM.get());
        // The timer is positive after eating, matches on the client, and counts down by one each
        // tick.
        int time = spicy.timer;
        assertTrue(time > 0);
        assertEquals(time, client.timer);
        tick(1);
        assertEquals(time - 1, spicy.timer);

        // While spicy, this effect's 201 ticks are halved to 100 (integer division). Its amplifier
        // of 1 is kept, and the other effect keeps all 201 ticks.
        player.method_6092(new class_1293(class_1294.field_5899, 201, 1, false, false, true));
        player.method_6092(new class_1293(class_1294.field_5918, 201));
        assertEquals(100, player.method_6112(class_1294.field_5899).method_5584());
        assertEquals(1, player.method_6112(class_1294.field_5899).method_5578(), "only the duration is halved");
        assertFalse(player.method_6112(class_1294.field_5899).method_5581());
        assertEquals(201, player.method_6112(class_1294.field_5918).method_5584());
        // While spicy, a 10-point magic hit costs 8 (40 to 32) and a generic hit costs the full 10
        // (32 to 22).
        assertEquals(List.of(32F, 22F), hurt(player, "magic", "generic"));

        tickUntil(() -> spicy.timer == 0);
        // One extra tick confirms the timer stays at 0 rather than going below it. Magic then
        // costs the full 10.
        tick(1);
        assertEquals(0, spicy.timer);
        assertEquals(List.of(30F), hurt(player, "magic"));

        consume(player, ModItems.SOMTAM.get());
        // A milk bottle after a fresh somtam clears the timer on both server and client.
        consume(player, vectorwing.farmersdelight.common.registry.ModItems.MILK_BOTTLE.get());
        assertEquals(0, spicy.timer);
        assertEquals(0, client.timer);
    }

    /** Health left after each hit of 10, from 40, by a source of each damage type. */
    private static List<Float> hurt(class_3222 player, String... types) {
        // Health is reset to 40 first, so each call starts from the same point. Hits then add up
        // in order.
        player.method_6033(40);
        return Arrays.stream(types).map(type -> {
            player.method_5643(level().method_48963().source(type, null), 10);
            return player.method_6032();
        }).toList();
    }

    @Test
    void durianCakeSliceHeatsUp() {
        class_3222 player = eater();
        // The snow block is 3 blocks along x from the player, far enough away that the snow does
        // not affect the player before inSnow moves them into it.
        class_2338 snow = player.method_24515().method_10069(3, 0, 0);
        level().method_8501(snow, class_2246.field_27879.method_9564());
        consume(player, ModItems.DURIAN_CAKE_SLICE.get());
        DurianHeatComponent heat = PlatformUtil.getDurianHeatComponent(player);
        assertTrue(heat.isHeatUp());
        assertTrue(PlatformUtil.getDurianHeatComponent(HOST.client().field_1724).isHeatUp());
        // While heated the player does not freeze and stands on top of the snow (height 1.0). Fire
        // costs 20, twice the hit.
        assertEquals(List.of(0, 1.0), inSnow(player, snow));
        assertEquals(List.of(20F), hurt(player, "in_fire"));

        tickUntil(() -> !heat.isHeatUp());
        // Once the heat ends: 5 frozen ticks, the player sinks to 0.5, and fire costs the plain
        // 10.
        assertEquals(List.of(5, 0.5), inSnow(player, snow));
        assertEquals(List.of(30F), hurt(player, "in_fire"));
    }

    /** Ticks frozen after 5 ticks in the snow, then the height reached moving down from its top. */
    private static List<Number> inSnow(class_3222 player, class_2338 snow) {
        // The player is placed at the middle of the block, inside the snow, for the freeze count.
        player.method_5814(snow.method_10263() + 0.5, snow.method_10264() + 0.5, 0.5);
        tick(5);
        int frozen = player.ticksFrozen;
        // Reset so the next call counts from zero.
        player.ticksFrozen = 0;
        player.method_5814(snow.method_10263() + 0.5, snow.method_10264() + 1, 0.5);
        // Starting on the top face, moving down 0.5 shows whether the snow holds the player up
        // (height 1.0) or lets them sink (0.5).
        player.move(new class_243(0, -0.5, 0));
        return List.of(frozen, player.method_23318() - snow.method_10264());
    }

    @Test
    void appetiteLossLengthensDrinkingButNotTheSack() {
        int[] plain = startDrinking(-1);
        // Drinking lasts 32 ticks without the effect, 64 at amplifier 0 and 96 at 1, so each level
        // adds 32. The second value, the ticks until the drinking sound, stays the same in every
        // case.
        assertEquals(32, plain[0]);
        assertArrayEquals(new int[] {64, plain[1]}, startDrinking(0));
        assertArrayEquals(new int[] {96, plain[1]}, startDrinking(1));

        class_3222 player = player(newArea(), 0, 0);
        player.method_6092(new class_1293(ModMobEffects.APPETITE_LOSS.get(), 2000));
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.SACK.get()));
        player.field_13974.useItem(class_1268.field_5808);
        // The sack's use time stays 1200 under appetite loss.
        assertEquals(1200, player.method_6014());
    }

    /** Starts drinking lime juice under APPETITE_LOSS of the amplifier (none below 0): the use ticks, and the ticks until the drinking sound. */
    private static int[] startDrinking(int amplifier) {
        class_3222 player = player(newArea(), 0, 0);
        if (amplifier >= 0) {
            player.method_6092(new class_1293(ModMobEffects.APPETITE_LOSS.get(), 2000, amplifier));
        }
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.LIME_JUICE.get()));
        player.field_13974.useItem(class_1268.field_5808);
        // Read right after starting to use, before any tick has counted down.
        int ticks = player.method_6014();
        long start = level().method_8510();
        // The ticks the level has advanced by the time the drinking sound is heard.
        tickUntil(() -> heard(class_3417.field_20615, player.method_24515()));
        return new int[] {ticks, (int) (level().method_8510() - start)};
    }

    @Test
    void coconutWaterIsFermented() {
        for (class_1792 drink : List.of(ModItems.COCONUT_WATER_JUICE.get(), ModItems.LIME_JUICE.get())) {
            class_3222 player = player(newArea(), 0, 0);
            consume(player, drink);
            // Only coconut water adds this effect. Lime juice, drunk the same way, does not.
            assertEquals(drink == ModItems.COCONUT_WATER_JUICE.get(), player.method_6059(class_1294.field_5916));
        }
    }

    @Test
    void pandasEatBambooShootsAndDurianCake() {
        int x = newArea();
        class_3222 player = player(x, 0, 0);
        // Each item is tried three ways: fed by hand (only bamboo shoots put the panda in love),
        // dropped beside a second panda (removed within a tick for all but the sack), and placed
        // in that panda's hand (after a tick, only the sack is still held).
        for (class_1792 item : List.of(ModItems.BAMBOO_SHOOT.get(), ModItems.DURIAN_CAKE.get(), ModItems.DURIAN_CAKE_SLICE.get(), ModItems.SACK.get())) {
            class_1440 fed = spawn(class_1299.PANDA, x, 0, 0);
            player.method_6122(class_1268.field_5808, new class_1799(item));
            player.method_7287(fed, class_1268.field_5808);
            assertEquals(item == ModItems.BAMBOO_SHOOT.get(), fed.method_6479());

            // x moves 10 further each time, so every ground item and panda has its own spot.
            class_1440 panda = spawn(class_1299.PANDA, x += 10, 0, 0);
            class_1542 onGround = new class_1542(level(), x, 0, 0, new class_1799(item));
            level().method_8649(onGround);
            tick(1);
            assertEquals(item != ModItems.SACK.get(), onGround.method_31481(), item.toString());

            panda.method_6122(class_1268.field_5808, new class_1799(item));
            tick(1);
            assertEquals(item == ModItems.SACK.get(), panda.method_6047().method_31574(item));
        }
    }
}
