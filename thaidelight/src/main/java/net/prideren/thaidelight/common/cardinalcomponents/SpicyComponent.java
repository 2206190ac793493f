/*
 * Holds a per-entity spicy heat timer that is saved under the NBT key "timer" and counts down by
 * one each tick toward zero. Only setTime, and addTime through it, pushes the value to clients
 * through the SPICY_HEAT key; ticking changes it locally without a sync.
 */
package net.prideren.thaidelight.common.cardinalcomponents;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.minecraft.class_1309;
import net.minecraft.class_2487;

public class SpicyComponent implements AutoSyncedComponent, CommonTickingComponent {
    public int timer;
    public class_1309 livingEntity;
    public SpicyComponent(class_1309 livingEntity){
       this.livingEntity = livingEntity;
    }
    @Override
    public void readFromNbt(class_2487 compoundTag) {
        this.timer = compoundTag.method_10550("timer");
    }

    @Override
    public void writeToNbt(class_2487 compoundTag) {
        compoundTag.method_10569("timer",timer);
    }


    @Override
    public void tick() {
        int reductionRate = 1;
        // The timer never drops below 0, and a value already at 0 or below is left unchanged.
        if(this.timer>0) this.timer = Math.max(0,this.timer-reductionRate);
    }

    public void addTime(int value){
        this.setTime(value+this.timer);
    }

    public void  setTime(int value){
        this.timer = value;
        ModCardinalComponents.SPICY_HEAT.sync(this.livingEntity);
    }
}
