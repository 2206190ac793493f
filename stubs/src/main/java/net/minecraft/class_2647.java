// Stand-in for Minecraft's AbstractTreeGrower (intermediary class_2647): grows the tree its key names.
package net.minecraft;

public abstract class class_2647 {
    protected abstract class_5321<class_2975<?, ?>> method_11430(class_5819 random, boolean hasFlowers);

    /**
     * Takes the sapling away and places the configured feature under this grower's key, from the server's
     * registry; the sapling comes back when there is none or it cannot be placed. No flowers grow in the
     * stand-in, so the key is asked for without them.
     */
    public boolean growTree(class_3218 level, class_2338 pos, class_2680 state, class_5819 random) {
        class_2975<?, ?> feature = level.method_30349().registry(class_7924.field_41239).method_29107(method_11430(random, false));
        if (feature == null) {
            return false;
        }
        // This is always air here; Minecraft puts back the sapling's fluid block, so a waterlogged
        // sapling leaves water.
        level.method_8652(pos, class_2246.field_10124.method_9564(), 4);
        if (feature.place(level, random, pos)) {
            return true;
        }
        level.method_8652(pos, state, 4);
        return false;
    }
}
