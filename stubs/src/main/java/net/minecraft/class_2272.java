// Stand-in for Minecraft's CakeBlock (intermediary class_2272): only the comparator signal of an uneaten cake.
package net.minecraft;

public class class_2272 {
    public static final int field_27173 = 14;
}
