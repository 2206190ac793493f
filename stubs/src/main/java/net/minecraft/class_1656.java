// Stand-in for Minecraft's Abilities (intermediary class_1656).
package net.minecraft;

public class class_1656 {
    /** Creative building: placed and inserted stacks are not used up, and breaking drops no loot. */
    public boolean field_7477;
}
