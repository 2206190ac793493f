// Stand-in for Minecraft's ServerLevel (intermediary class_3218): runs scheduled block ticks and tells Fabric's entity-load listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server;
    private final List<ScheduledTick> scheduled = new ArrayList<>();

    private record ScheduledTick(class_2338 pos, class_2248 block, long time) {
    }

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public class_1863 method_8433() {
        return server.method_3772();
    }

    @Override
    public class_5455 method_30349() {
        return server.registryAccess();
    }

    /** Adds the entity, then tells the entity-load listeners. */
    @Override
    public boolean method_8649(class_1297 entity) {
        super.method_8649(entity);
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : entities()) {
            if (entity instanceof class_3222 player && !player.method_31481()) {
                players.add(player);
            }
        }
        return players;
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // A second tick for the same block and position is kept here as well; vanilla drops it
        // while one is pending.
        scheduled.add(new ScheduledTick(pos, block, gameTime + delay));
    }

    /** Runs the block ticks that are due, for blocks still in place, then one random tick for each block that takes them. */
    @Override
    protected void runScheduledTicks() {
        List<ScheduledTick> due = new ArrayList<>();
        // Due ticks run in the order they were scheduled; vanilla sorts them by time, then
        // priority.
        scheduled.removeIf(tick -> tick.time() <= gameTime && due.add(tick));
        for (ScheduledTick tick : due) {
            class_2680 state = method_8320(tick.pos());
            if (state.method_27852(tick.block())) {
                tick.block().method_9588(state, this, tick.pos(), field_9229);
            }
        }
        for (class_2338 pos : randomTicking()) {
            class_2680 state = method_8320(pos);
            if (state.method_26229()) {
                state.method_26199(this, pos, field_9229);
            }
        }
    }
}
