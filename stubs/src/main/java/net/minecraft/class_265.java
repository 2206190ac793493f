// Stand-in for Minecraft's VoxelShape (intermediary class_265): one box in block coordinates.
package net.minecraft;

public class class_265 {
    public static final class_265 EMPTY = new class_265(null);
    private final class_238 box;

    public class_265(class_238 box) {
        this.box = box;
    }

    public boolean isEmpty() {
        return box == null;
    }

    /** The box moved to a block position, or null for an empty shape. */
    public class_238 at(class_2338 pos) {
        return box == null ? null : box.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }
}
