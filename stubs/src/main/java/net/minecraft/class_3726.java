// Stand-in for Minecraft's CollisionContext (intermediary class_3726).
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = new class_3726() {
    };
}
