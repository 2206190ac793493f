// Stand-in for Minecraft's Vec3i (intermediary class_2382).
package net.minecraft;

public class class_2382 {
    private final int x;
    private final int y;
    private final int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** Whether the centre of this block is nearer to the position than the distance. */
    public boolean method_19769(class_243 pos, double distance) {
        return class_243.method_24953(this).method_1025(pos) < distance * distance;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints [x, y, z], where Minecraft's Vec3i prints its class name with named x, y and z.
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
