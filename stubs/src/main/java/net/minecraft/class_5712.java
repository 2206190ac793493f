// Stand-in for Minecraft's GameEvent (intermediary class_5712). The stand-in has no listeners, so events go nowhere.
package net.minecraft;

public class class_5712 {
    public static final class_5712 field_28733 = new class_5712();
    public static final class_5712 field_28164 = new class_5712();

    /** What caused a game event and the block state it concerns. */
    public record class_7397(class_1297 entity, class_2680 state) {
        public static class_7397 method_43287(class_2680 state) {
            return new class_7397(null, state);
        }

        public static class_7397 method_43286(class_1297 entity, class_2680 state) {
            return new class_7397(entity, state);
        }
    }
}
