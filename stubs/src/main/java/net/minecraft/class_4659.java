// Stand-in for Minecraft's BeehiveDecorator (intermediary class_4659). The stand-in's trees run no decorators.
package net.minecraft;

public class class_4659 extends class_4662 {
    /**
     * The probability is dropped; the game's decorator keeps it.
     */
    public class_4659(float probability) {
    }
}
