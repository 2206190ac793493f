// Stand-in for Minecraft's BootstapContext (intermediary class_7891), the data-generation registry bootstrap.
package net.minecraft;

public interface class_7891<T> {
    /**
     * Returns nothing, unlike Minecraft's, which gives the new entry's holder.
     */
    void method_46838(class_5321<T> key, T value);
}
