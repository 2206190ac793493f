// Stand-in for Minecraft's ModelPart (intermediary class_630): only its rotations, in radians.
package net.minecraft;

public class class_630 {
    public float field_3654;
    public float field_3675;
    public float field_3674;
}
