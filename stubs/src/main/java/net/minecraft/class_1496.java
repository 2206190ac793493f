// Stand-in for Minecraft's AbstractHorse (intermediary class_1496): saddled while its one inventory slot holds a saddle.
package net.minecraft;

public abstract class class_1496 extends class_1429 implements class_1265, class_1316 {
    protected final class_1277 field_6962 = new class_1277(1);

    protected class_1496(class_1299<? extends class_1496> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public boolean method_6725() {
        return !field_6962.method_5438(0).method_7960();
    }

    @Override
    public void method_6576(class_3419 source) {
        // The sound source is ignored and no saddle sound plays, unlike Minecraft.
        field_6962.method_5447(0, new class_1799(class_1802.field_8175));
    }

    @Override
    public void method_5453(class_1263 container) {
    }

    public boolean method_6727() {
        return false;
    }
}
