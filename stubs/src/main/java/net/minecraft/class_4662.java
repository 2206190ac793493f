// Stand-in for Minecraft's TreeDecorator (intermediary class_4662). The stand-in's trees run no decorators.
package net.minecraft;

public abstract class class_4662 {
}
