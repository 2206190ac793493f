/*
 * Tests the durian helmet: putting it on from the hand, its item values and repair material,
 * pricking an attacker that hits a wearer, raising Thorns, and halving the Thorns damage a wearer
 * takes. Every player starts at 40 health at a fresh area, so the damage taken can be read as 40
 * minus the health left, or as a before and after difference.
 */
package net.prideren.thaidelight.common.item;

import static net.prideren.thaidelight.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import net.prideren.thaidelight.common.item.equipments.DurianHelmetItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1893;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;

class DurianHelmetTest {
    /** A player at 40 health at a new place, wearing the durian helmet if asked. */
    private static class_3222 fighter(boolean helmet) {
        class_3222 player = player(newArea() + 0.5, 0, 0.5);
        // 40 health keeps every hit in these tests from killing and lets health loss be read
        // directly.
        player.method_6033(40);
        if (helmet) {
            player.method_5673(class_1304.field_6169, new class_1799(ModItems.DURIAN_HELMET.get()));
        }
        return player;
    }

    /** Health lost by the player to a hit of the damage type. */
    private static float lost(class_3222 player, String type, float amount) {
        float before = player.method_6032();
        // The source has no attacking entity, so only the damage type decides how the hit is
        // treated.
        player.method_5643(level().method_48963().source(type, null), amount);
        return before - player.method_6032();
    }

    @Test
    void wornFromTheHand() {
        class_3222 player = fighter(false);
        player.method_6122(class_1268.field_5808, new class_1799(ModItems.DURIAN_HELMET.get()));
        player.field_13974.useItem(class_1268.field_5808);
        assertTrue(player.method_6118(class_1304.field_6169).method_31574(ModItems.DURIAN_HELMET.get()));
        assertTrue(player.method_6047().method_7960());
        assertTrue(heard(class_3417.field_14684, player.method_24515()));

        class_1738 helmet = (class_1738) ModItems.DURIAN_HELMET.get();
        // Pins the helmet's two item values at 132 and 2. Durian peel repairs it and a sack does
        // not.
        assertEquals(132, helmet.method_7841());
        assertEquals(2, helmet.method_7687());
        assertTrue(helmet.method_7878(new class_1799(helmet), new class_1799(ModItems.DURIAN_PEEL.get())));
        assertFalse(helmet.method_7878(new class_1799(helmet), new class_1799(ModItems.SACK.get())));
    }

    @Test
    void hittingAWearerPricksTheAttacker() {
        class_3222 wearer = fighter(true);
        class_3222 attacker = fighter(false);
        // A hit on a wearer costs the attacker 2 health, with the wearer as the source entity of
        // the damage.
        attacker.method_7324(wearer);
        assertEquals(38, attacker.method_6032());
        assertTrue(attacker.method_6081().method_49708(class_8111.field_42330));
        assertSame(wearer, attacker.method_6081().entity());

        class_3222 bare = fighter(false);
        attacker.method_7324(bare);
        // The same attacker hitting a bare player takes 1 health from it and loses nothing more
        // itself.
        assertEquals(39, bare.method_6032());
        assertEquals(38, attacker.method_6032());
    }

    @Test
    void theHelmetRaisesThorns() {
        // A chestplate with Thorns 2, worn with the helmet, costs the attacker 5. Thorns 3 without
        // the helmet costs 3.
        assertEquals(5, thornsLost(true, 2));
        assertEquals(3, thornsLost(false, 3));
    }

    /** Health an attacker loses hitting a player with a Thorns chestplate of the level. */
    private static float thornsLost(boolean helmet, int level) {
        class_3222 wearer = fighter(helmet);
        // The chestplate uses the helmet's material, so only the Thorns level and the worn helmet
        // differ between calls.
        class_1799 chest = new class_1799(new class_1738(DurianHelmetItem.createMaterial(), class_1738.class_8051.field_41935, new class_1792.class_1793()));
        chest.method_7978(class_1893.field_9097, level);
        wearer.method_5673(class_1304.field_6174, chest);
        class_3222 attacker = fighter(false);
        attacker.method_7324(wearer);
        return 40 - attacker.method_6032();
    }

    @Test
    void wearersTakeHalfOfThorns() {
        class_3222 wearer = fighter(true);
        // A wearer takes half of a 6-point thorns hit, but the full 6 from other types. A
        // non-wearer takes the full 6 from thorns.
        assertEquals(3, lost(wearer, "thorns", 6));
        assertEquals(6, lost(wearer, "player_attack", 6));
        assertEquals(6, lost(fighter(false), "thorns", 6));

        class_3222 attacker = fighter(true);
        // An attacker who also wears the helmet loses 1 instead of 2, so the prick is halved for a
        // wearer too.
        attacker.method_7324(wearer);
        assertEquals(39, attacker.method_6032());
    }
}
