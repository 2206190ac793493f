// Stand-in for Minecraft's AABB (intermediary class_238).
package net.minecraft;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.field_1323 = Math.min(x1, x2);
        this.field_1322 = Math.min(y1, y2);
        this.field_1321 = Math.min(z1, z2);
        this.field_1320 = Math.max(x1, x2);
        this.field_1325 = Math.max(y1, y2);
        this.field_1324 = Math.max(z1, z2);
    }

    public class_238(class_243 from, class_243 to) {
        this(from.field_1352, from.field_1351, from.field_1350, to.field_1352, to.field_1351, to.field_1350);
    }

    public class_238 method_1009(double x, double y, double z) {
        return new class_238(field_1323 - x, field_1322 - y, field_1321 - z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public class_238 method_1014(double amount) {
        return method_1009(amount, amount, amount);
    }

    public class_238 method_989(double x, double y, double z) {
        return new class_238(field_1323 + x, field_1322 + y, field_1321 + z, field_1320 + x, field_1325 + y, field_1324 + z);
    }

    public boolean method_994(class_238 o) {
        return field_1323 < o.field_1320 && field_1320 > o.field_1323 && field_1322 < o.field_1325 && field_1325 > o.field_1322 && field_1321 < o.field_1324 && field_1324 > o.field_1321;
    }

    /** Whether this box, in a block's own coordinates, covers that block's whole face on the given side. */
    boolean coversFace(class_2350 side) {
        boolean x = field_1323 <= 0 && field_1320 >= 1;
        boolean y = field_1322 <= 0 && field_1325 >= 1;
        boolean z = field_1321 <= 0 && field_1324 >= 1;
        return switch (side) {
            case field_11033 -> field_1322 <= 0 && x && z;
            case field_11036 -> field_1325 >= 1 && x && z;
            case field_11043 -> field_1321 <= 0 && x && y;
            case field_11035 -> field_1324 >= 1 && x && y;
            case field_11039 -> field_1323 <= 0 && y && z;
            case field_11034 -> field_1320 >= 1 && y && z;
        };
    }
}
