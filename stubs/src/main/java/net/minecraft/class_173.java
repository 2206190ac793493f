// Stand-in for Minecraft's LootContextParamSets (intermediary class_173). The stand-in checks no parameters.
package net.minecraft;

public class class_173 {
    public static final class_173 field_1172 = new class_173();
}
