// Stand-in for Minecraft's MoveToBlockGoal (intermediary class_1367): the nearest valid block in range, reached within a block.
// No pathfinding: the mob does not walk there; the target counts as reached while the mob is within a block of the block above it.
package net.minecraft;

public abstract class class_1367 extends class_1352 {
    private final class_1308 mob;
    private final int range;
    protected class_2338 field_6512;
    private boolean reached;

    public class_1367(class_1308 mob, double speedModifier, int range) {
        this.mob = mob;
        this.range = range;
    }

    /** Searches the blocks within range across, and one block up or down. */
    @Override
    public boolean method_6264() {
        // The search runs every time here, where Minecraft waits a random delay between searches.
        class_2338 at = mob.method_24515();
        field_6512 = null;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -range; dx <= range; dx++) {
                for (int dz = -range; dz <= range; dz++) {
                    class_2338 pos = at.method_10069(dx, dy, dz);
                    if ((field_6512 == null || dx * dx + dy * dy + dz * dz < distanceSqr(at, field_6512)) && method_6296(mob.method_37908(), pos)) {
                        field_6512 = pos;
                    }
                }
            }
        }
        return field_6512 != null;
    }

    private static int distanceSqr(class_2338 a, class_2338 b) {
        int dx = a.method_10263() - b.method_10263(), dy = a.method_10264() - b.method_10264(), dz = a.method_10260() - b.method_10260();
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean method_6266() {
        // No time limit in this stub, unlike Minecraft, which gives up after trying for 1200
        // ticks.
        return method_6296(mob.method_37908(), field_6512);
    }

    @Override
    public void method_6268() {
        reached = field_6512.method_10084().method_19769(mob.method_19538(), 1.0);
    }

    protected boolean method_6295() {
        return reached;
    }

    protected abstract boolean method_6296(class_4538 level, class_2338 pos);
}
