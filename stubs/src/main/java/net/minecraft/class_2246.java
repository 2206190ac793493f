// Stand-in for Minecraft's Blocks (intermediary class_2246): only the vanilla blocks the stand-in needs.
package net.minecraft;

public class class_2246 {
    /**
     * A plain block here, where Minecraft gives air its own block class.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable()));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * A plain block, without the bites that Minecraft's cake has.
     */
    public static final class_2248 field_10183 = register("cake", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * Minecraft's water is a liquid block; this is a plain block that only reports a still water
     * source as its fluid.
     */
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634().replaceable()) {
        @Override
        public class_3610 method_9545(class_2680 state) {
            return class_3612.field_15910.method_15729(false);
        }
    });

    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 field_10362 = register("farmland", new class_2344(class_4970.class_2251.method_9637()));
    /** Wheat: only its properties are used here, lent to crops made like it. */
    public static final class_2248 field_10293 = register("wheat", new class_2248(class_4970.class_2251.method_9637().method_9634().method_9640()));
    /**
     * A plain block, so it does not fall as Minecraft's sand does.
     */
    public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.method_9637()));
    /**
     * A plain block, with none of the disc-playing block entity that Minecraft's jukebox has.
     */
    public static final class_2248 field_10223 = register("jukebox", new class_2248(class_4970.class_2251.method_9637()));

    public static final class_2248 field_27099 = register("candle", new class_5545(class_4970.class_2251.method_9637()));
    public static final class_2248 field_27879 = register("powder_snow", new class_5635(class_4970.class_2251.method_9637()));

    public static final class_2248 field_10593 = register("cauldron", new class_2275(class_4970.class_2251.method_9637(), class_5620.field_27775));
    public static final class_2248 field_27097 = register("water_cauldron", new class_5556(class_4970.class_2251.method_9637(), class_5556.field_27880, class_5620.field_27776));
    public static final class_2248 field_10200 = register("dispenser", new class_2315(class_4970.class_2251.method_9637()));
    public static final class_2248 field_17563 = register("composter", new class_3962(class_4970.class_2251.method_9637()));

    /** A log; the stand-in draws no maps, so the top and side colours are not kept. */
    private static class_2248 method_26117(class_3620 topColor, class_3620 sideColor) {
        return new class_2465(class_4970.class_2251.method_9637());
    }

    /** A flower pot holding the flower; the stand-in's is a plain block. */
    private static class_2248 method_50000(class_2248 flower) {
        return new class_2248(class_4970.class_2251.method_9637());
    }

    /** A wooden button of the set; the stand-in's is a plain block. */
    private static class_2248 method_45451(class_8177 set) {
        return new class_2248(class_4970.class_2251.method_9637());
    }

    /** Spawn rules of blocks: no entity spawns on it. */
    private static Boolean method_26114(class_2680 state, class_1922 level, class_2338 pos, class_1299<?> type) {
        return false;
    }

    /** Spawn rules of blocks: only ocelots and parrots spawn on it. */
    private static Boolean method_26126(class_2680 state, class_1922 level, class_2338 pos, class_1299<?> type) {
        return type == class_1299.OCELOT || type == class_1299.PARROT;
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
    }
}
