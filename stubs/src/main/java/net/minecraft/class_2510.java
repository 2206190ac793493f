// Stand-in for Minecraft's StairBlock (intermediary class_2510): made like the block it copies; a plain block here.
package net.minecraft;

public class class_2510 extends class_2248 {
    public class_2510(class_2680 baseState, class_4970.class_2251 properties) {
        // The base state is dropped here; Minecraft's stairs keep it and its block.
        super(properties);
    }
}
