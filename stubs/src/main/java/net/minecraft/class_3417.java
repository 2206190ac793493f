// Stand-in for Minecraft's SoundEvents (intermediary class_3417): only the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    /** Each named after its field: the stand-in does not know which vanilla sound it is. */
    public static final class_3414 field_15197 = named("field_15197");
    public static final class_3414 field_14675 = named("field_14675");
    public static final class_3414 field_17617 = named("field_17617");
    public static final class_3414 field_21073 = named("field_21073");
    public static final class_3414 field_14912 = named("field_14912");
    public static final class_3414 field_14634 = named("field_14634");
    public static final class_3414 field_14826 = named("field_14826");
    public static final class_3414 field_14691 = named("field_14691");
    public static final class_3414 field_14780 = named("field_14780");
    public static final class_3414 field_14597 = named("field_14597");
    public static final class_3414 field_14857 = named("field_14857");
    public static final class_3414 field_15110 = named("field_15110");
    public static final class_3414 field_14684 = named("field_14684");
    /** Eating and drinking, played as food or a drink is used. */
    public static final class_3414 field_20614 = named("field_20614");
    public static final class_3414 field_20615 = named("field_20615");
    public static final class_3414 field_28392 = named("field_28392");

    private static class_3414 named(String field) {
        return class_3414.method_47908(new class_2960(field));
    }
}
