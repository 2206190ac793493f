// Stand-in for Minecraft's ExperienceOrb (intermediary class_1303). It stays where it was dropped.
package net.minecraft;

public class class_1303 extends class_1297 {
    private final int value;

    public class_1303(class_1937 level, double x, double y, double z, int value) {
        super(class_1299.EXPERIENCE_ORB, level);
        method_5814(x, y, z);
        this.value = value;
    }

    public int method_5919() {
        return value;
    }

    /**
     * Nothing is saved in this stub; Minecraft's orb keeps its value, age and health.
     */
    @Override
    protected void method_5652(class_2487 tag) {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }
}
