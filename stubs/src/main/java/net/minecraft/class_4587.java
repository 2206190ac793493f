// Stand-in for Minecraft's PoseStack (intermediary class_4587): a stack of transforms.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Only a position matrix is kept per entry; the game's stack also keeps a normal matrix with
     * each one.
     */
    private final Deque<Matrix4f> poses = new ArrayDeque<>();

    public class_4587() {
        poses.push(new Matrix4f());
    }

    public void method_22903() {
        poses.push(new Matrix4f(poses.peek()));
    }

    public void method_22909() {
        poses.pop();
    }

    public void method_46416(float x, float y, float z) {
        poses.peek().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        poses.peek().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        poses.peek().rotate(rotation);
    }

    /** A copy of the current transform. */
    public Matrix4f pose() {
        return new Matrix4f(poses.peek());
    }
}
