/*
 * Applies values sent to the client. A level event with id 1 makes two sound calls at the given
 * position. The durian-heat and spicy timers are written into the local player's capabilities when
 * those capabilities are present.
 */
package net.prideren.thaidelight.forge.network;

import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.prideren.thaidelight.forge.common.capabilities.DurianHeatProvider;
import net.prideren.thaidelight.forge.common.capabilities.SpicyProvider;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ClientPacketHandler {
    /**
     * Only id 1 has an effect; any other id does nothing. The handler returns early when there is
     * no client level.
     */
    public static void handlerLevelEvent(int id,BlockPos pos){
        if (id == 1){
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            if(level == null) return;
            // The fifth argument is a value times 0.1 plus 0.9, so an input of 0.5 gives 0.95.
            level.m_245747_(pos, ModSoundEvents.SACK_CATCHING_DURIAN.get(), SoundSource.BLOCKS,1f,  level.f_46441_.m_188501_() * 0.1f + 0.9f, false);
            level.m_247517_(null,pos, SoundEvents.f_12019_, SoundSource.BLOCKS);
        }
    }

    public static void handleDurianHeat(int timer,boolean isHeatUp){
        Player localPlayer = Minecraft.m_91087_().f_91074_;
        // ifPresent skips the update when the player lacks this capability; the timer is set
        // before the heat flag.
        localPlayer.getCapability(DurianHeatProvider.DURIAN_CAPABILITY).ifPresent(capability -> {
            capability.setTimer(timer);
            capability.setHeat(isHeatUp);
        });
    }

    public static void handleSpicy(int timer){
        Player localPlayer = Minecraft.m_91087_().f_91074_;
        localPlayer.getCapability(SpicyProvider.SPICY_CAPABILITY).ifPresent(capability -> {
            // Unlike the heat handler, this setter takes the player along with the timer.
            capability.setTimer(timer,localPlayer);
        });
    }

}
