/*
 * Client start-up on Fabric: after the shared client setup it wires the client end of each mod
 * feature, that is the level-event packet receiver, the four extra sack models, the sack's
 * built-in renderer, its tooltip component and the mortar screen.
 */
package net.prideren.thaidelight;

import net.prideren.thaidelight.client.ThaiDelightCommonClient;
import net.prideren.thaidelight.client.renderer.component.SackTooltipComponent;
import net.prideren.thaidelight.client.renderer.item.SackItemRenderer;
import net.prideren.thaidelight.client.sceens.MortarScreen;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.common.registry.ModMenuType;
import net.prideren.thaidelight.network.ModLevelEventPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TooltipComponentCallback;
import net.minecraft.class_3929;

public class ThaiDelightFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ThaiDelightCommonClient.init();
        // Each packet is handed the client's current level (field_1687); TYPE must match the
        // playS2C registration in ThaiDelightFabric.
        ClientPlayNetworking.registerGlobalReceiver(ModLevelEventPacket.TYPE, (packet, context) -> packet.receive(context.client().field_1687));
        // Models that no item or block names directly are not loaded by default; adding them lets
        // SackItemRenderer fetch them by these ids.
        ModelLoadingPlugin.register(context -> context.addModels(ThaiDelightCommonClient.SACK_MODEL, ThaiDelightCommonClient.FILLED_SACK_MODEL, ThaiDelightCommonClient.SACK_MODEL_IN_HAND, ThaiDelightCommonClient.FULL_SACK_MODEL_IN_HAND));
        BuiltinItemRendererRegistry.INSTANCE.register(ModItems.SACK.get(), new SackItemRenderer());
        // Returns null for any other tooltip data, leaving it to other callbacks and to vanilla.
        TooltipComponentCallback.EVENT.register(data -> data instanceof SackTooltipComponent.SackToolTip sackToolTip ? new SackTooltipComponent(sackToolTip) : null);
        // Ties the MORTAR menu type to its screen, so a MortarScreen opens on the client whenever
        // that menu is opened.
        class_3929.method_17542(ModMenuType.MORTAR.get(), MortarScreen::new);
    }
}
