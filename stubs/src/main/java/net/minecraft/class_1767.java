// Stand-in for Minecraft's DyeColor (intermediary class_1767): only red, with the colour it dyes armour.
package net.minecraft;

public enum class_1767 {
    field_7964(0xB02E26);

    final int textureColor;

    class_1767(int textureColor) {
        this.textureColor = textureColor;
    }
}
