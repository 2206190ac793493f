// Stand-in for Minecraft's Animal (intermediary class_1429): fed its food it falls in love, and love wears off tick by tick.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int inLove;
    private class_3222 loveCause;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    public boolean method_6481(class_1799 stack) {
        return false;
    }

    /** Food makes an adult that is not in love fall in love with the player who gave it. */
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack) && method_5618() == 0 && !method_6479()) {
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
            method_6480(player);
            return class_1269.method_29236(method_37908().field_9236);
        }
        // Food given to a baby does not make it grow in this stub, as it does in Minecraft.
        return super.method_5992(player, hand);
    }

    public void method_6480(class_1657 player) {
        inLove = 600;
        loveCause = player instanceof class_3222 serverPlayer ? serverPlayer : null;
    }

    public void method_6476(int ticks) {
        inLove = ticks;
    }

    public boolean method_6479() {
        return inLove > 0;
    }

    public void method_6477() {
        inLove = 0;
    }

    public class_3222 method_6478() {
        return loveCause;
    }

    /** Another animal of the same kind, both in love. */
    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // Unlike Minecraft, love is not cleared here while the age is not zero.
        if (inLove > 0) {
            inLove--;
        }
    }

    /** Every place is lit in the stand-in. */
    protected static boolean method_39448(class_1922 level, class_2338 pos) {
        return true;
    }
}
