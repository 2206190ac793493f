// Stand-in for Minecraft's SuspiciousEffectHolder (intermediary class_7917): a flower's suspicious-stew effect.
package net.minecraft;

public interface class_7917 {
    class_1291 method_10188();

    int method_10187();
}
