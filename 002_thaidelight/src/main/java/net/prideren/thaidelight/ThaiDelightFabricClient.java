package net.prideren.thaidelight;

import net.prideren.thaidelight.client.ThaiDelightCommonClient;
import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ThaiDelightFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ThaiDelightCommonClient.init();
        ClientPlayNetworking.registerGlobalReceiver(ModLevelEventPacket.TYPE, (packet, context) -> packet.receive(context.client().field_1687));
    }
}
