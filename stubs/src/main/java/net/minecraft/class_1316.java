// Stand-in for Minecraft's Saddleable (intermediary class_1316).
package net.minecraft;

public interface class_1316 {
    boolean method_6725();

    void method_6576(class_3419 source);
}
