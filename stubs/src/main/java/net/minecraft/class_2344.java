// Stand-in for Minecraft's FarmBlock (intermediary class_2344): farmland, never moist here.
package net.minecraft;

/**
 * Has no moisture property and no trampling back to dirt, unlike Minecraft's FarmBlock.
 */
public class class_2344 extends class_2248 {
    public class_2344(class_4970.class_2251 properties) {
        super(properties);
    }
}
