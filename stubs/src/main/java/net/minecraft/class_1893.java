// Stand-in for Minecraft's Enchantments (intermediary class_1893): only Thorns.
package net.minecraft;

public class class_1893 {
    public static final class_1906 field_9097 = new class_1906();
}
