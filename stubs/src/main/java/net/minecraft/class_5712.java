// Stand-in for Minecraft's GameEvent (intermediary class_5712). The stand-in has no listeners, so events go nowhere.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712();
}
