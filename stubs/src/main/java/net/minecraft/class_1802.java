// Stand-in for Minecraft's Items (intermediary class_1802): only the vanilla items the mod and the stand-in use.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1747(class_2246.field_10124, new class_1792.class_1793()));
    public static final class_1792 field_8317 = register("wheat_seeds", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8309 = register("beetroot_seeds", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8324 = register("bone_meal", new class_1752(new class_1792.class_1793()));
    /**
     * Shears stack to one but take no damage here, as do the leather boots, crossbow and trident
     * below; in Minecraft all four have durability.
     */
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8428 = register("bowl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_20417 = register("honey_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8648 = register("bamboo", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17534 = register("cake", new class_1747(class_2246.field_10183, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793().method_7889(1)));

    public static final class_1792 field_28410 = register("glow_ink_sac", new class_1792(new class_1792.class_1793()));

    public static final class_1792 field_8861 = register("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793()));
    /**
     * No bucket is left behind when crafting with this water bucket, and the milk bucket below
     * stacks to 64 and cannot be drunk; Minecraft's both leave a bucket and stack to one.
     */
    public static final class_1792 field_8705 = register("water_bucket", new class_1755(class_3612.field_15910, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8103 = register("milk_bucket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793()) {
        /** Saddles a saddleable mob that has no saddle yet. */
        @Override
        public class_1269 method_7847(class_1799 stack, class_1657 player, class_1309 entity, class_1268 hand) {
            if (entity instanceof class_1316 saddleable && !saddleable.method_6725()) {
                saddleable.method_6576(class_3419.field_15254);
                stack.method_7934(1);
                return class_1269.method_29236(player.method_37908().field_9236);
            }
            return class_1269.field_5811;
        }
    });

    public static final class_1792 field_8884 = register("flint_and_steel", new class_1786(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));
    /** The plain candle, placing its block. */
    public static final class_1792 field_27022 = register("candle", new class_1747(class_2246.field_27099, new class_1792.class_1793()));

    public static final class_1792 field_8638 = register("cauldron", new class_1747(class_2246.field_10593, new class_1792.class_1793()));
    /**
     * These fish, like the carrot and potato below, are not food here.
     */
    public static final class_1792 field_8429 = register("cod", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8209 = register("salmon", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8846 = register("tropical_fish", new class_1792(new class_1792.class_1793()));
    /** Carrots and potatoes, found in chests. */
    public static final class_1792 field_8179 = register("carrot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8567 = register("potato", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8399 = register("crossbow", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8547 = register("trident", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8264 = register("red_dye", new class_1769(class_1767.field_7964, new class_1792.class_1793()));

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), item);
    }
}
