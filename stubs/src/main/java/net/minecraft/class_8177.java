// Stand-in for Minecraft's BlockSetType (intermediary class_8177): the name of a set of doors, trapdoors, plates and buttons.
package net.minecraft;

public record class_8177(String name) {
    /** Registers the set; the stand-in keeps no list of sets. */
    private static class_8177 method_49233(class_8177 set) {
        return set;
    }
}
