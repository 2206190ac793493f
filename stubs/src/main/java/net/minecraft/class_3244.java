// Stand-in for Minecraft's ServerGamePacketListenerImpl (intermediary class_3244): a player's connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class class_3244 {
    private final List<class_2596<?>> sent = new ArrayList<>();
    private Consumer<class_2596<?>> client;

    /** Links the connection to the client that receives what is sent; the launcher does this in singleplayer. */
    public void connect(Consumer<class_2596<?>> client) {
        this.client = client;
    }

    /** Whether it leads to a client. */
    public boolean connected() {
        return client != null;
    }

        public void method_14364(class_2596<?> packet) {
        // The real connection keeps no copy; this list only records packets for reading back.
        sent.add(packet);
        if (client != null) {
            client.accept(packet);
        }
    }

    /** Every packet sent to this player so far. */
    public List<class_2596<?>> sent() {
        return sent;
    }
}
