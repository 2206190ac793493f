/*
 * A player's heat state. The setters change a value and push it to the client at once; tick counts
 * the timer down on each side that ticks it, without a sync.
 */
package net.prideren.thaidelight.common.cardinalcomponents;

import dev.onyxstudios.cca.api.v3.component.sync.AutoSyncedComponent;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;

import net.prideren.thaidelight.common.registry.ModCardinalComponents;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

/**
 * A player's durian heat: a flag and a countdown, stored in NBT under "heat" and "timer" and synced
 * through DURIAN_HEAT. The heat goes off when the countdown reaches 0.
 */
public class DurianHeatComponent implements AutoSyncedComponent, CommonTickingComponent {
    /**
     * Public, so a direct write skips the sync the setters do.
     */
    public int timer;
    public boolean heat;
    public class_1657 player;
    public DurianHeatComponent(class_1657 player){
        this.player = player;
    }
    @Override
    public void readFromNbt(class_2487 compoundTag) {
        // Missing keys read as 0 and false, so a player with no saved data starts with no heat.
        this.timer = compoundTag.method_10550("timer");
        this.heat = compoundTag.method_10577("heat");
    }

    @Override
    public void writeToNbt(class_2487 compoundTag) {
        compoundTag.method_10569("timer",timer);
        compoundTag.method_10556("heat",heat);
    }

    @Override
    public void tick() {
        // Only a running timer counts down: from 3, heat goes off on the third tick; at 0 nothing
        // changes, so heat set with no timer stays on.
        if(this.timer>0 && --this.timer==0) this.heat = false;
    }

    public boolean isHeatUp(){
        return this.heat;
    }

    public void setTimer(int value){
        this.timer = value;
        ModCardinalComponents.DURIAN_HEAT.sync(this.player);
    }

    public void setHeat(boolean value){
        this.heat = value;
        ModCardinalComponents.DURIAN_HEAT.sync(this.player);
    }
}
