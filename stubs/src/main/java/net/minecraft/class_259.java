// Stand-in for Minecraft's Shapes (intermediary class_259).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    public static class_265 method_1073() {
        return class_265.EMPTY;
    }

    /** The union of two shapes. */
    public static class_265 method_1084(class_265 first, class_265 second) {
        return method_1082(first, second, class_247.field_1366);
    }

    /** Joins two shapes; with the only op there is, the union, the result keeps the boxes of both. */
    public static class_265 method_1082(class_265 first, class_265 second, class_247 op) {
        // Boxes are only concatenated here, overlaps kept; Minecraft merges them into one
        // optimised shape.
        List<class_238> boxes = new ArrayList<>(first.boxes());
        boxes.addAll(second.boxes());
        return new class_265(boxes);
    }
}
