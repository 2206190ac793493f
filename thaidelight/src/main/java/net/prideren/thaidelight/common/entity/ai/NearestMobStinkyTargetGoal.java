/*
 * A nearest-attackable-target goal that only picks living entities under the STINKY effect, and
 * only while the stinkyShouldTriggerNeutral config flag is on. A baby ageable mob running it never
 * picks a target.
 */
package net.prideren.thaidelight.common.entity.ai;

import net.prideren.thaidelight.common.registry.ModMobEffects;
import net.prideren.thaidelight.config.ModConfig;
import net.minecraft.class_1296;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1400;

public class NearestMobStinkyTargetGoal<T extends class_1309> extends class_1400<T> {
    public NearestMobStinkyTargetGoal(class_1308 mob, Class<T> targetClass, boolean mustSee) {
        super(mob, targetClass, mustSee,livingEntity -> livingEntity.method_6059(ModMobEffects.STINKY.get()) && ModConfig.stinkyShouldTriggerNeutral);
    }

    @Override
    public boolean method_6264() {
        // Checked before the inherited search, so a baby ageable mob skips targeting entirely.
        if(field_6660 instanceof class_1296 ageableMob){
            if(ageableMob.method_6109()){
                return false;
            }
        }

        return super.method_6264();
    }


}
