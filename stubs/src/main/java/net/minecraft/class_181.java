// Stand-in for Minecraft's LootContextParams (intermediary class_181).
package net.minecraft;

public class class_181 {
    public static final class_169<class_1297> field_1226 = new class_169<>("this_entity");
    public static final class_169<class_243> field_24424 = new class_169<>("origin");
    public static final class_169<class_2680> field_1224 = new class_169<>("block_state");
    public static final class_169<class_2586> field_1228 = new class_169<>("block_entity");
    public static final class_169<class_1799> field_1229 = new class_169<>("tool");
}
