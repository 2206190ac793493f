// Stand-in for Minecraft's TreeConfiguration (intermediary class_4643): a tree's trunk and foliage.
package net.minecraft;

import java.util.List;

public class class_4643 {
    final class_4651 trunkProvider;
    final class_5141 trunkPlacer;
    final class_4651 foliageProvider;
    final class_4647 foliagePlacer;

    private class_4643(class_4644 builder) {
        this.trunkProvider = builder.trunkProvider;
        this.trunkPlacer = builder.trunkPlacer;
        this.foliageProvider = builder.foliageProvider;
        this.foliagePlacer = builder.foliagePlacer;
    }

    public static class class_4644 {
        private final class_4651 trunkProvider;
        private final class_5141 trunkPlacer;
        private final class_4651 foliageProvider;
        private final class_4647 foliagePlacer;

        /** The feature size is kept by the game; the stand-in's tree does without it. */
        public class_4644(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer, class_5204 minimumSize) {
            this.trunkProvider = trunkProvider;
            this.trunkPlacer = trunkPlacer;
            this.foliageProvider = foliageProvider;
            this.foliagePlacer = foliagePlacer;
        }

        /** The stand-in's trees run no decorators. */
        public class_4644 method_27376(List<class_4662> decorators) {
            return this;
        }

        public class_4643 method_23445() {
            return new class_4643(this);
        }
    }
}
