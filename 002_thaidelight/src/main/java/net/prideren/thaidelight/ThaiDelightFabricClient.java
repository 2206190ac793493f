package net.prideren.thaidelight;

import net.prideren.thaidelight.client.ThaiDelightCommonClient;
import net.fabricmc.api.ClientModInitializer;

public class ThaiDelightFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ThaiDelightCommonClient.init();
    }
}
