// Stand-in for Minecraft's CollisionContext (intermediary class_3726): the entity a shape is asked for, if any.
package net.minecraft;

public interface class_3726 {
    class_3726 EMPTY = of(null);

    class_1297 entity();

    static class_3726 of(class_1297 entity) {
        return () -> entity;
    }

    static class_3726 method_16194() {
        return EMPTY;
    }
}
