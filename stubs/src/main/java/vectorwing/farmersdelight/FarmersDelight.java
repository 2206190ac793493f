// Stand-in for Farmer's Delight's mod initializer (the "main" entrypoint of its fabric.mod.json): registers its content.
package vectorwing.farmersdelight;

import net.fabricmc.api.ModInitializer;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModSounds;

public class FarmersDelight implements ModInitializer {
    public static final String MODID = "farmersdelight";

    @Override
    public void onInitialize() {
        ModSounds.init();
        ModBlocks.init();
        ModItems.init();
    }
}
