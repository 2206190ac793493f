// Stand-in for Minecraft's FluidTags (intermediary class_3486).
package net.minecraft;

public class class_3486 {
    public static final class_6862<class_3611> field_15517 = class_6862.method_40092(class_7924.field_41270, new class_2960("water"));
}
