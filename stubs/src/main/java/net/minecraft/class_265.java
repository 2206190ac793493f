// Stand-in for Minecraft's VoxelShape (intermediary class_265): boxes in block coordinates.
package net.minecraft;

import java.util.List;

public class class_265 {
    public static final class_265 EMPTY = new class_265(List.of());
    private final List<class_238> boxes;

    public class_265(class_238 box) {
        this(List.of(box));
    }

    public class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public List<class_238> boxes() {
        return boxes;
    }

    /** The boxes moved to a block position. */
    public List<class_238> at(class_2338 pos) {
        return boxes.stream().map(box -> box.method_989(pos.method_10263(), pos.method_10264(), pos.method_10260())).toList();
    }
}
