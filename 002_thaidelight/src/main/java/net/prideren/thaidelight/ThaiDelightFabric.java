package net.prideren.thaidelight;

import net.fabricmc.api.ModInitializer;

public class ThaiDelightFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        ThaiDelightCommon.init();
    }
}
