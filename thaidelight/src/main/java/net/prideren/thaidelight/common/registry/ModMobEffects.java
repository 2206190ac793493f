/*
 * Registers two mob effects in MOB_EFFECTS under muffins_thaidelight. APPETITE_LOSS is a plain
 * ModMobEffect and STINKY a StinkyMobEffect, whose behaviour lives in that class. Both get the
 * same class_4081 constant and a hex int, and init hands over to MOB_EFFECTS.init.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.mobeffect.ModMobEffect;
import net.prideren.thaidelight.common.mobeffect.StinkyMobEffect;
import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

public class ModMobEffects {
    public static final ResourceRegistry<class_1291> MOB_EFFECTS = ResourceRegistry.create(class_7924.field_41208, "muffins_thaidelight");

    public static final Supplier<class_1291> APPETITE_LOSS = MOB_EFFECTS.register("appetite_loss", () -> new ModMobEffect(class_4081.field_18272, 0x9C7A4B));
    public static final Supplier<class_1291> STINKY = MOB_EFFECTS.register("stinky", () -> new StinkyMobEffect(class_4081.field_18272, 0x8DA33A));

    public static void init() {
        MOB_EFFECTS.init();
    }
}
