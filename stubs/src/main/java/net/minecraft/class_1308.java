// Stand-in for Minecraft's Mob (intermediary class_1308): goals and target goals, run on the server each AI step.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    private class_1309 target;
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    protected class_1308(class_1299<?> type, class_1937 level) {
        super(type, level);
        if (!level.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return new class_5132.class_5133();
    }

    protected void method_5959() {
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        hands[hand.ordinal()] = stack;
    }

    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Goes straight to the mob's own handling here; Minecraft's Mob first deals with leads and
        // name tags.
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    public void method_6007() {
        if (!method_37908().field_9236) {
            field_6185.tick();
            field_6201.tick();
        }
        super.method_6007();
    }
}
