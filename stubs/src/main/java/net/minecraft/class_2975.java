// Stand-in for Minecraft's ConfiguredFeature (intermediary class_2975): a feature with its configuration.
package net.minecraft;

public record class_2975<FC, F extends class_3031<FC>>(F feature, FC config) {
    public boolean place(class_3218 level, class_5819 random, class_2338 origin) {
        return feature.place(level, random, origin, config);
    }
}
