// Stand-in for Minecraft's Level (intermediary class_1937): blocks, block entities and entities kept in maps,
// with the sounds and level events it was asked to play recorded for a reader.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936, class_3746 {
    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819(0);
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109(this);
    private final List<Sound> sounds = new ArrayList<>();
    private final List<LevelEvent> levelEvents = new ArrayList<>();
    private final Map<class_2338, Integer> light = new HashMap<>();
    private final LinkedHashSet<class_2338> randomTicking = new LinkedHashSet<>();
    private final class_1928 gameRules = new class_1928();
    protected long gameTime;

    /** A sound played at a block, with the player it was played for (null for everyone). */
    public record Sound(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
    }

    public record LevelEvent(int type, class_2338 pos, int data) {
    }

    protected class_1937(boolean isClientSide) {
        this.field_9236 = isClientSide;
    }

    public class_5819 method_8409() {
        return field_9229;
    }

    public abstract net.minecraft.server.MinecraftServer method_8503();

    public boolean method_8608() {
        return field_9236;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public abstract class_1863 method_8433();

    public abstract class_5455 method_30349();

    public class_7699 method_45162() {
        return class_7701.field_40182;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public int method_31607() {
        // Fixed at -64; Minecraft takes it from the dimension type.
        return -64;
    }

    public long method_8510() {
        return gameTime;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public boolean isStateAtPosition(class_2338 pos, Predicate<class_2680> predicate) {
        return predicate.test(method_8320(pos));
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** The light at pos (15 unless set lower), less the given amount. */
    @Override
    public int method_22335(class_2338 pos, int amount) {
        return Math.max(0, light.getOrDefault(pos, 15) - amount);
    }

    /** The sky is seen where the light is full. */
    @Override
    public boolean method_8311(class_2338 pos) {
        return light.getOrDefault(pos, 15) == 15;
    }

    @Override
    public boolean method_8628(class_2680 state, class_2338 pos, class_3726 context) {
        for (class_238 box : state.method_26220(this, pos).boxes()) {
            // Any overlapping entity blocks here, dropped items included; Minecraft counts only
            // entities that block building.
            if (!method_8333(null, box.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260()), entity -> true).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    public void setLight(class_2338 pos, int value) {
        light.put(pos, value);
    }

    /** Where the blocks that take random ticks stand now. */
    protected List<class_2338> randomTicking() {
        return List.copyOf(randomTicking);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /** Removes the block, dropping its loot if asked. */
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        // No break level event is recorded here, unlike Minecraft's destroyBlock.
        if (drop) {
            class_2248.dropResources(state, this, pos, method_8321(pos), null, class_1799.field_8037);
        }
        return method_8650(pos, false);
    }

    /**
     * Sets a block. A new block of another kind gets a fresh block entity if it has one, and on the
     * server its placement hook runs; the same block keeps its block entity with the new state.
     * Unless flag 16 is set, each neighbour then gets the shape its own method_9559 gives, in turn
     * updating its neighbours; one that turns to air is destroyed with its drops.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        blocks.put(pos, state);
        boolean sameBlock = old.method_26204() == state.method_26204();
        if (sameBlock && blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        } else {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 entityBlock) {
                class_2586 blockEntity = entityBlock.method_10123(pos, state);
                if (blockEntity != null) {
                    blockEntity.method_31662(this);
                    blockEntities.put(pos, blockEntity);
                }
            }
        }
        if (state.method_26229()) {
            randomTicking.add(pos);
        } else {
            randomTicking.remove(pos);
        }
        // The old block's removal hook never runs here, and placement runs only on a change of
        // block; Minecraft runs both on every server-side change.
        if (!sameBlock && !field_9236) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        // Minecraft also notifies neighbours under flag 1 and syncs clients under flag 2, neither
        // done here, and limits the depth of shape updates, which this recursion does not.
        if ((flags & 16) == 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26191(direction.method_10153(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    if (updated.method_26215()) {
                        method_22352(neighborPos, true);
                    } else {
                        method_8652(neighborPos, updated, flags);
                    }
                }
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean isMoving) {
        // Any fluid here is restored as a water source and isMoving is ignored; Minecraft restores
        // the fluid's own block and adds flag 64 when moving.
        class_3610 fluid = method_8316(pos);
        return method_8652(pos, fluid.method_15769() ? class_2246.field_10124.method_9564() : class_2246.field_10382.method_9564(), 3);
    }

    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    public void method_20290(int type, class_2338 pos, int data) {
        levelEvents.add(new LevelEvent(type, pos, data));
    }

    public void method_45447(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source) {
        method_8396(player, pos, sound, source, 1.0F, 1.0F);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(new Sound(player, pos, sound, source, volume, pitch));
    }

    /** A sound played at an entity's block. */
    public void method_43129(class_1657 player, class_1297 entity, class_3414 sound, class_3419 source, float volume, float pitch) {
        sounds.add(new Sound(player, entity.method_24515(), sound, source, volume, pitch));
    }

    /** Sounds played only on this side; nothing is heard on a server. */
    public void method_45446(class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch, boolean distanceDelay) {
    }

    protected void recordSound(Sound sound) {
        sounds.add(sound);
    }

    public List<Sound> sounds() {
        return sounds;
    }

    public List<LevelEvent> levelEvents() {
        return levelEvents;
    }

    public void method_43276(class_5712 event, class_2338 pos, class_5712.class_7397 context) {
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    /** The stand-in's water does not flow, so fluid ticks are not run. */
    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }

    protected void runScheduledTicks() {
    }

    public boolean method_8649(class_1297 entity) {
        // Always true, on either side and even for an entity already added; a Minecraft server
        // refuses a duplicate UUID.
        entities.add(entity);
        return true;
    }

    public List<class_1297> entities() {
        return entities;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && !entity.method_31481() && entity.method_5829().method_994(box) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : method_8333(null, box, type::isInstance)) {
            found.add(type.cast(entity));
        }
        return found;
    }

    /** One game tick: the game time advances, due block ticks run, and every entity still in the level ticks once. */
    public void tick() {
        gameTime++;
        runScheduledTicks();
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
