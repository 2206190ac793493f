// Stand-in for Fabric API's ClientPlayNetworking: decodes received payloads and hands them to their receivers.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /** Called for each custom payload packet the client receives; payloads without a receiver are ignored. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_2658 packet) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(packet.id());
        if (handler != null) {
            T payload = PayloadTypeRegistry.playS2C().<T>codec(packet.id()).decode(Unpooled.wrappedBuffer(packet.data()));
            class_310 client = class_310.method_1551();
            // The handler runs on the thread that called receive; Fabric API runs play payload
            // handlers on the client's main thread.
            handler.receive(payload, new Context() {
                @Override
                public class_310 client() {
                    return client;
                }
            });
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();
    }
}
