// Stand-in for Minecraft's DamageTypes (intermediary class_8111): only the key the mod names.
package net.minecraft;

public interface class_8111 {
    /** minecraft:thorns. */
    class_5321<class_8110> field_42330 = class_5321.method_29179(class_7924.field_42534, new class_2960("thorns"));
}
