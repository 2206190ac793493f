// Stand-in for Minecraft's BlockUtil (intermediary class_5459).
package net.minecraft;

import java.util.Optional;

public class class_5459 {
    /** Walks from pos along the direction past the body blocks; the position reached if the head block stands there. */
    public static Optional<class_2338> method_34851(class_1922 level, class_2338 pos, class_2248 body, class_2350 direction, class_2248 head) {
        class_2338 at = pos.method_10093(direction);
        while (level.method_8320(at).method_27852(body)) {
            at = at.method_10093(direction);
        }
        return level.method_8320(at).method_27852(head) ? Optional.of(at) : Optional.empty();
    }
}
