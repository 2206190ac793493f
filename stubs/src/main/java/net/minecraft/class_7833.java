// Stand-in for Minecraft's Axis (intermediary class_7833): rotations about an axis.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
    class_7833 field_40716 = degrees -> new Quaternionf().rotationY((float) Math.toRadians(degrees));

    Quaternionf method_46432(float degrees);
}
