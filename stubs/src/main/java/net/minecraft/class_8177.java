// Stand-in for Minecraft's BlockSetType (intermediary class_8177): a set of doors, trapdoors and plates, with their sounds.
package net.minecraft;

public record class_8177(String name, class_3414 doorClose, class_3414 doorOpen, class_3414 trapdoorClose, class_3414 trapdoorOpen,
                         class_3414 pressurePlateClickOff, class_3414 pressurePlateClickOn) {
    /** A set with the wooden sounds. */
    public class_8177(String name) {
        this(name, sound("block.wooden_door.close"), sound("block.wooden_door.open"), sound("block.wooden_trapdoor.close"),
                sound("block.wooden_trapdoor.open"), sound("block.wooden_pressure_plate.click_off"), sound("block.wooden_pressure_plate.click_on"));
    }

    private static class_3414 sound(String id) {
        return class_3414.method_47908(new class_2960(id));
    }

    /** Registers the set; the stand-in keeps no list of sets. */
    private static class_8177 method_49233(class_8177 set) {
        return set;
    }
}
