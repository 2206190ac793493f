// Stand-in for Minecraft's AgeableMob (intermediary class_1296): a baby while its age is below 0. Ages do not change by themselves.
package net.minecraft;

public abstract class class_1296 extends class_1308 {
    private int age;

    protected class_1296(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public abstract class_1296 method_5613(class_3218 level, class_1296 partner);

    public boolean method_6109() {
        return age < 0;
    }

    public int method_5618() {
        return age;
    }

    public void method_5614(int age) {
        this.age = age;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        tag.method_10569("Age", age);
    }

    @Override
    protected void method_5749(class_2487 tag) {
        age = tag.method_10550("Age");
    }
}
