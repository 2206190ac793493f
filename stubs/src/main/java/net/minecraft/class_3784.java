// Stand-in for Minecraft's StructurePoolElement (intermediary class_3784): one building of a template pool.
package net.minecraft;

public abstract class class_3784 {
}
