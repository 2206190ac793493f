// Stand-in for Minecraft's BredAnimalsTrigger (intermediary class_2030). The stand-in checks no conditions on the animals.
package net.minecraft;

public class class_2030 extends class_4558<class_2030.class_2032> {
    static final class_2960 ID = new class_2960("bred_animals");

    @Override
    public class_2960 method_794() {
        return ID;
    }

    public void method_855(class_3222 player, class_1429 parent, class_1429 partner, class_1296 child) {
        method_22510(player, instance -> true);
    }

    public static class class_2032 extends class_195 {
        /**
         * Takes only the player, while Minecraft's also takes conditions on both parents and on
         * the child.
         */
        public class_2032(class_5258 player) {
            super(ID, player);
        }
    }
}
