// Stand-in for Minecraft's ContainerListener (intermediary class_1265).
package net.minecraft;

public interface class_1265 {
    void method_5453(class_1263 container);
}
