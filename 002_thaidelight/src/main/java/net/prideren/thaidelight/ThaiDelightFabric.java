package net.prideren.thaidelight;

import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class ThaiDelightFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ThaiDelightCommon.init();
        PayloadTypeRegistry.playS2C().register(ModLevelEventPacket.TYPE, ModLevelEventPacket.STREAM_CODEC);
    }
}
