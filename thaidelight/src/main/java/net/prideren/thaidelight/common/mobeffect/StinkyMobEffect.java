/*
 * On the server side, spreads APPETITE_LOSS from the affected entity to nearby players, while
 * method_5552 answers true only for durations divisible by 20.
 */
package net.prideren.thaidelight.common.mobeffect;

import java.util.List;

import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4081;

public class StinkyMobEffect extends class_1291 {

    public StinkyMobEffect(class_4081 mobEffectCategory, int color) {
        super(mobEffectCategory, color);
    }

    @Override
    public void method_5572(class_1309 livingEntity, int amplifier) {
        if(livingEntity.method_37908() instanceof class_3218 serverLevel){
            class_243 vec3 = livingEntity.method_19538();
            class_238 aabb = new class_238(vec3, vec3.method_1031(0.0D, 1.0D, 0.0D));
            // The box starts as a one-block-tall line above the entity's position and grows by 2 +
            // amplifier on every side, so amplifier 1 gives a box 6 wide, 7 tall and 6 deep.
            aabb = aabb.method_1014(2.0D + amplifier);
            List<class_3222> playerList = serverLevel.method_18467(class_3222.class, aabb);
            for(class_3222 serverPlayer : playerList){
                // Players for which method_5779 on the entity returns true are skipped; each of
                // the rest gets an effect with duration 100 at the same amplifier.
                if (!livingEntity.method_5779(serverPlayer)) {
                    serverPlayer.method_6092(new class_1293(ModMobEffects.APPETITE_LOSS.get(), 100,amplifier));
                }
            }
        }
        super.method_5572(livingEntity, amplifier);
    }

    public boolean method_5552(int duration, int amplifier){
        return duration%20==0;
    }
}
