// Stand-in for Minecraft's AxeItem (intermediary class_1743): only its type is asked for.
package net.minecraft;

public class class_1743 extends class_1792 {
    /**
     * Takes no tier or attack values here; Minecraft's axe also strips logs it is used on.
     */
    public class_1743(class_1792.class_1793 properties) {
        super(properties);
    }
}
