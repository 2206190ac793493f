// Stand-in for Minecraft's Direction (intermediary class_2350).
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0),
    field_11036(0, 1, 0),
    field_11043(0, 0, -1),
    field_11035(0, 0, 1),
    field_11039(-1, 0, 0),
    field_11034(1, 0, 0);

    /** South, west, north, east: the order of rising yaw, from 0 at south. */
    private static final class_2350[] HORIZONTAL = {field_11035, field_11039, field_11043, field_11034};

    final int stepX;
    final int stepY;
    final int stepZ;

    class_2350(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** Turns a horizontal direction a quarter clockwise seen from above. */
    public class_2350 method_10170() {
        int index = horizontalIndex();
        // A vertical direction comes back unchanged here, where Minecraft's Direction throws for
        // up and down.
        return index < 0 ? this : HORIZONTAL[(index + 1) % 4];
    }

    /** The yaw a horizontal direction faces, in degrees: south 0, west 90, north 180, east 270. */
    public float method_10144() {
        // Up and down give -90 here, since their index is -1; Minecraft's Direction gives 270 for
        // them.
        return horizontalIndex() * 90;
    }

    int horizontalIndex() {
        for (int i = 0; i < 4; i++) {
            if (HORIZONTAL[i] == this) {
                return i;
            }
        }
        return -1;
    }

    public class_2351 method_10166() {
        return stepX != 0 ? class_2351.field_11048 : stepY != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    public int method_10148() {
        return stepX;
    }

    public int method_10165() {
        return stepZ;
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;

        public boolean method_10178() {
            return this == field_11052;
        }

        public boolean method_10179() {
            return this != field_11052;
        }
    }

    public enum class_2353 {
        field_11062;

        public class_2350 method_10183(class_5819 random) {
            return HORIZONTAL[random.method_43048(4)];
        }
    }

    public static class_2350 method_10150(double yRot) {
        return HORIZONTAL[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
    }
}
