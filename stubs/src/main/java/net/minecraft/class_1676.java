// Stand-in for Minecraft's Projectile (intermediary class_1676): flies straight and calls the hit hook of the first block it enters.
package net.minecraft;

public class class_1676 extends class_1297 {
    public class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    /** The shooter: none, as nothing here gives a projectile an owner. */
    public class_1297 method_24921() {
        // Always null in this stub; Minecraft's Projectile returns the owner it was given.
        return null;
    }

    /** Whether it may change the block at pos: always, as the stand-in has no protected areas. */
    public boolean method_36971(class_1937 level, class_2338 pos) {
        // Always true here; Minecraft's version asks a player owner whether it may interact there,
        // and needs mob griefing for other owners.
        return true;
    }

    /** Moves by its motion in steps of at most a tenth of a block; the first step inside a block's collision shape is a hit. */
    @Override
    public void method_5773() {
        class_243 motion = method_18798();
        int steps = (int) Math.ceil(Math.sqrt(motion.method_1025(new class_243(0, 0, 0))) * 10);
        for (int i = 0; i < steps; i++) {
            class_243 next = method_19538().method_1031(motion.field_1352 / steps, motion.field_1351 / steps, motion.field_1350 / steps);
            class_2338 pos = class_2338.containing(next.field_1352, next.field_1351, next.field_1350);
            class_2680 state = method_37908().method_8320(pos);
            if (state.method_26220(method_37908(), pos).at(pos).stream().anyMatch(box -> box.field_1323 <= next.field_1352 && next.field_1352 <= box.field_1320
                    && box.field_1322 <= next.field_1351 && next.field_1351 <= box.field_1325 && box.field_1321 <= next.field_1350 && next.field_1350 <= box.field_1324)) {
                state.method_26204().method_19286(method_37908(), state, new class_3965(next, face(motion), pos, false), this);
                method_31472();
                return;
            }
            method_5814(next.field_1352, next.field_1351, next.field_1350);
        }
    }

    /** The face hit: the one turned most against the motion. */
    private static class_2350 face(class_243 motion) {
        class_2350 face = class_2350.field_11036;
        for (class_2350 direction : class_2350.values()) {
            if (direction.stepX * motion.field_1352 + direction.stepY * motion.field_1351 + direction.stepZ * motion.field_1350
                    < face.stepX * motion.field_1352 + face.stepY * motion.field_1351 + face.stepZ * motion.field_1350) {
                face = direction;
            }
        }
        return face;
    }

    /**
     * Saves nothing here; Minecraft's Projectile writes its owner.
     */
    @Override
    protected void method_5652(class_2487 tag) {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }
}
