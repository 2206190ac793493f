// Stand-in for Minecraft's Bootstrap (intermediary class_2966): registers the vanilla content once.
package net.minecraft;

public class class_2966 {
    private static boolean done;

    public static void method_12851() {
        if (!done) {
            done = true;
            class_2246.field_10124.method_9564();
            class_1802.field_8162.method_8389();
            class_1299.ARROW.toString();
        }
    }
}
