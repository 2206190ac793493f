// Stand-in for Minecraft's BakedModel (intermediary class_1087): the id it was baked from, and whether it is built in.
package net.minecraft;

/**
 * In this stub the model is only an id and a built-in flag, whereas Minecraft's BakedModel is an
 * interface that also gives quads, a particle texture and item transforms.
 */
public class class_1087 {
    private final class_2960 id;
    private final boolean builtin;

    public class_1087(class_2960 id, boolean builtin) {
        this.id = id;
        this.builtin = builtin;
    }

    public class_2960 id() {
        return id;
    }

    /** A built-in model is drawn by code (its JSON's parent is builtin/entity). */
    public boolean method_4713() {
        return builtin;
    }
}
