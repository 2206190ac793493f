// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload and sends it through the player's connection.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.class_2658;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        ByteBuf buf = Unpooled.buffer();
        PayloadTypeRegistry.playS2C().codec(payload.method_56479().id()).encode(buf, payload);
        player.field_13987.method_14364(new class_2658(payload.method_56479().id(), ByteBufUtil.getBytes(buf)));
    }
}
