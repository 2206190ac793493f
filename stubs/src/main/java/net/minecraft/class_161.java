// Stand-in for Minecraft's Advancement (intermediary class_161): only its id.
package net.minecraft;

public record class_161(class_2960 id) {
}
