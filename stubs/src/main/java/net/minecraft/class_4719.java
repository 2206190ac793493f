// Stand-in for Minecraft's WoodType (intermediary class_4719): the name of a kind of wood, for its signs.
package net.minecraft;

public record class_4719(String name) {
    /** Registers the wood type; the stand-in keeps no list of them. */
    private static class_4719 method_24027(class_4719 type) {
        return type;
    }
}
