// Stand-in for Minecraft's WidgetSprites (intermediary class_8666): a widget's sprite, and the one shown when focused.
package net.minecraft;

public record class_8666(class_2960 enabled, class_2960 enabledFocused) {
}
