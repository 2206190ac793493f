// Stand-in for Minecraft's Entity (intermediary class_1297): position, motion and a plain fall onto block shapes.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 level;
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    public float field_5982;
    public int field_6012;
    protected final class_2945 field_6011 = new class_2945();
    private class_1297 passenger;
    private class_243 deltaMovement = new class_243(0, 0, 0);
    private boolean onGround;
    private boolean removed;
    private class_270 team;
    private boolean shiftKeyDown;
    private class_243 stuckSpeedMultiplier;
    protected float fallDistance;
    /** The x and z at the end of the last tick. */
    public double field_6038;
    public double field_5989;
    /** Set while powder snow is around it this tick; the ticks it has been freezing. */
    public boolean inPowderSnow;
    public int ticksFrozen;

    /** Cardinal Components gives it its components here, as its mixin on this constructor does. */
    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
        method_5693();
        EntityComponentFactoryRegistry.attach(this);
    }

    protected void method_5693() {
    }

    /** The team it is in, or null. */
    public class_270 method_5781() {
        return team;
    }

    public void setTeam(class_270 team) {
        this.team = team;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_1937 method_37908() {
        return level;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.containing(x, y, z);
    }

    public class_238 method_5829() {
        double half = type.width / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public void method_36456(float yRot) {
        this.yRot = yRot;
    }

    public float method_36454() {
        return yRot;
    }

    public void method_36457(float xRot) {
        this.xRot = xRot;
    }

    public float method_36455() {
        return xRot;
    }

    public void method_5710(float yRot, float xRot) {
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void method_5660(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean method_5715() {
        return shiftKeyDown;
    }

    /** The stand-in's entities do not step up blocks. */
    public void method_49477(float maxUpStep) {
    }

    /** The height of fluid from the entity's feet up. The stand-in's one fluid is water, so every fluid tag is water. */
    public double method_5861(class_6862<class_3611> fluidTag) {
        class_2338 pos = method_24515();
        while (!level.method_8316(pos).method_15769()) {
            pos = pos.method_10084();
        }
        return Math.max(0, pos.method_10264() - y);
    }

    public boolean method_5799() {
        return method_5861(class_3486.field_15517) > 0;
    }

    public double method_29241() {
        // Fixed in this stub; Minecraft's Entity gives 0 instead when the entity's eyes are lower
        // than 0.4.
        return 0.4;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        level.method_8396(null, method_24515(), sound, class_3419.field_15254, volume, pitch);
    }

    /** The entity rides the vehicle, as its one passenger. */
    public boolean method_5804(class_1297 vehicle) {
        // Always succeeds in this stub and simply replaces an earlier passenger; Minecraft's
        // startRiding can refuse, and a vehicle there may carry several passengers.
        vehicle.passenger = this;
        return true;
    }

    public class_1297 method_31483() {
        return passenger;
    }

    public boolean method_5782() {
        return passenger != null;
    }

    public class_1309 method_5642() {
        return null;
    }

    /** A player's right-click on the entity. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_2350 method_5735() {
        return class_2350.method_10150(yRot);
    }

    public class_243 method_18798() {
        return deltaMovement;
    }

    public void method_18799(class_243 motion) {
        this.deltaMovement = motion;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5740() {
        // Always false in this stub; Minecraft's Entity reads the no-gravity flag from its synched
        // data.
        return false;
    }

    public void method_31472() {
        // Only sets the flag in this stub; Minecraft's discard also takes the entity out of its
        // level.
        this.removed = true;
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    /** True when the other entity is this same entity. */
    public boolean method_5779(class_1297 entity) {
        return this == entity;
    }

    public double distanceToSqr(class_243 pos) {
        return method_19538().method_1025(pos);
    }

    public class_8109 method_48923() {
        return level.method_48963();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5747(float fallDistance, float multiplier, class_1282 source) {
        return false;
    }

    public class_1542 method_5706(class_1935 item) {
        return spawnAtLocation(new class_1799(item));
    }

    public class_1542 spawnAtLocation(class_1799 stack) {
        if (stack.method_7960() || level.field_9236) {
            return null;
        }
        class_1542 itemEntity = new class_1542(level, x, y, z, stack);
        itemEntity.method_6988();
        level.method_8649(itemEntity);
        return itemEntity;
    }

    /** Ticks its components, tells each block the entity's box is in (method_9548), then keeps x and z as the last ones. */
    public void method_5773() {
        field_6012++;
        EntityComponentFactoryRegistry.tick(this);
        // Blocks are told of the entity every tick here, even when it has not moved; Minecraft's
        // Entity checks the blocks it is inside after each move instead.
        class_238 box = method_5829();
        class_2338 from = class_2338.containing(box.field_1323 + 1.0E-7, box.field_1322 + 1.0E-7, box.field_1321 + 1.0E-7);
        class_2338 to = class_2338.containing(box.field_1320 - 1.0E-7, box.field_1325 - 1.0E-7, box.field_1324 - 1.0E-7);
        for (int bx = from.method_10263(); bx <= to.method_10263(); bx++) {
            for (int by = from.method_10264(); by <= to.method_10264(); by++) {
                for (int bz = from.method_10260(); bz <= to.method_10260(); bz++) {
                    class_2338 pos = new class_2338(bx, by, bz);
                    class_2680 state = level.method_8320(pos);
                    state.method_26204().method_9548(state, level, pos, this);
                }
            }
        }
        field_6038 = x;
        field_5989 = z;
    }

    /** Caught in a block: the next move is scaled by the multiplier, and the fall so far is forgiven. */
    public void method_5844(class_2680 state, class_243 multiplier) {
        fallDistance = 0;
        stuckSpeedMultiplier = multiplier;
    }

    /** The multiplier the next move is scaled by, or null. */
    public class_243 stuckSpeedMultiplier() {
        return stuckSpeedMultiplier;
    }

    /**
     * Moves by the given motion, scaled once by a block it is caught in. Only downward motion meets
     * blocks: the entity stops on the highest collision shape below it (as each block shapes it for
     * this entity), lands, and takes fall damage for the distance fallen.
     */
    public void move(class_243 motion) {
        if (stuckSpeedMultiplier != null) {
            motion = new class_243(motion.field_1352 * stuckSpeedMultiplier.field_1352, motion.field_1351 * stuckSpeedMultiplier.field_1351, motion.field_1350 * stuckSpeedMultiplier.field_1350);
            stuckSpeedMultiplier = null;
        }
        double dy = motion.field_1351;
        class_238 box = method_5829();
        if (dy < 0) {
            double landing = Double.NEGATIVE_INFINITY;
            for (int bx = (int) Math.floor(box.field_1323); bx <= (int) Math.floor(box.field_1320 - 1.0E-7); bx++) {
                for (int bz = (int) Math.floor(box.field_1321); bz <= (int) Math.floor(box.field_1324 - 1.0E-7); bz++) {
                    for (int by = (int) Math.floor(box.field_1322 + dy) - 1; by <= (int) Math.floor(box.field_1322); by++) {
                        class_2338 pos = new class_2338(bx, by, bz);
                        class_2680 state = level.method_8320(pos);
                        for (class_238 shape : state.method_26204().method_9549(state, level, pos, class_3726.of(this)).at(pos)) {
                            if (shape.field_1325 <= box.field_1322 + 1.0E-7 && shape.field_1325 >= box.field_1322 + dy
                                    && shape.field_1323 < box.field_1320 && shape.field_1320 > box.field_1323 && shape.field_1321 < box.field_1324 && shape.field_1324 > box.field_1321) {
                                landing = Math.max(landing, shape.field_1325);
                            }
                        }
                    }
                }
            }
            onGround = landing != Double.NEGATIVE_INFINITY;
            if (onGround) {
                dy = landing - box.field_1322;
                deltaMovement = new class_243(deltaMovement.field_1352, 0, deltaMovement.field_1350);
            }
        } else if (dy > 0) {
            onGround = false;
        }
        method_5814(x + motion.field_1352, y + dy, z + motion.field_1350);
        if (dy < 0) {
            fallDistance -= (float) dy;
        }
        if (onGround && fallDistance > 0) {
            method_5747(fallDistance, 1.0F, method_48923().fall());
            fallDistance = 0;
        }
    }

    /** Only the entity's own data; the stand-in keeps no position or motion in it. */
    public class_2487 method_5647(class_2487 tag) {
        method_5652(tag);
        return tag;
    }

    public void method_5651(class_2487 tag) {
        method_5749(tag);
    }

    protected abstract void method_5652(class_2487 tag);

    protected abstract void method_5749(class_2487 tag);
}
