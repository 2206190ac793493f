// Stand-in for Minecraft's IntProvider (intermediary class_6017): a number drawn at each use.
package net.minecraft;

public interface class_6017 {
    int sample(class_5819 random);
}
