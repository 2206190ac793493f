// Stand-in for Minecraft's SoundEvents (intermediary class_3417): only the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    /** Named after its field: the stand-in does not know which vanilla sound this is. */
    public static final class_3414 field_15197 = class_3414.method_47908(new class_2960("field_15197"));
    public static final class_3414 field_17617 = class_3414.method_47908(new class_2960("field_17617"));
    public static final class_3414 field_21073 = class_3414.method_47908(new class_2960("field_21073"));
}
