// Stand-in for Minecraft's GameRules (intermediary class_1928). Every rule the mod reads stays on.
package net.minecraft;

public class class_1928 {
    /** Named after its field: the stand-in does not know which vanilla rule this is. */
    public static final class_4313 field_19391 = new class_4313();

    public boolean method_8355(class_4313 rule) {
        return true;
    }

    public static final class class_4313 {
    }
}
