// Stand-in for Minecraft's LevelAccessor (intermediary class_1936).
package net.minecraft;

public interface class_1936 extends class_4538, class_1924 {
    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);
}
