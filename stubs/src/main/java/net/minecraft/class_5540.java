// Stand-in for Minecraft's AbstractCandleBlock (intermediary class_5540): a block with a candle that may be lit.
package net.minecraft;

public abstract class class_5540 extends class_2248 {
    public static final class_2746 field_27083 = class_2746.method_11825("lit");

    protected class_5540(class_4970.class_2251 properties) {
        super(properties);
    }

    /** Where the flames burn, for the client's particles. */
    protected abstract Iterable<class_243> method_31613(class_2680 state);

    /** Puts the candle out. */
    public static void method_31614(class_1657 player, class_2680 state, class_1936 level, class_2338 pos) {
        ((class_1937) level).method_8652(pos, state.method_11657(field_27083, false), 11);
    }
}
