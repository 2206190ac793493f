// Stand-in for Minecraft's DoorBlock (intermediary class_2323): two halves that open and close together by hand.
package net.minecraft;

public class class_2323 extends class_2248 {
    public static final class_2746 field_10945 = class_2746.method_11825("open");
    public static final class_2754<class_2756> field_10946 = class_2320.field_10929;
    private final class_8177 type;

    public class_2323(class_4970.class_2251 properties, class_8177 type) {
        super(properties);
        this.type = type;
        method_9590(method_9564().method_11657(field_10945, false).method_11657(field_10946, class_2756.field_12607));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10945, field_10946);
    }

    /** Opens or closes this half with the set's sound; the other half follows through its shape update. */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Unlike Minecraft, a door whose set cannot be opened by hand, such as iron, still opens
        // here, and no game event is sent.
        class_2680 toggled = state.method_28493(field_10945);
        level.method_8652(pos, toggled, 10);
        level.method_8396(player, pos, toggled.method_11654(field_10945) ? type.doorOpen() : type.doorClose(), class_3419.field_15245, 1.0F, 1.0F);
        return class_1269.method_29236(level.field_9236);
    }

    /** A half copies the other half's state when it changes, and goes when it goes. */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
        boolean lower = state.method_11654(field_10946) == class_2756.field_12607;
        if (direction == (lower ? class_2350.field_11036 : class_2350.field_11033)) {
            return neighborState.method_27852(this) && neighborState.method_11654(field_10946) != state.method_11654(field_10946)
                    ? neighborState.method_11657(field_10946, state.method_11654(field_10946)) : class_2246.field_10124.method_9564();
        }
        // Minecraft's door also needs a sturdy block below its lower half; this stub never checks
        // its ground.
        return super.method_9559(state, direction, neighborState, level, pos, neighborPos);
    }
}
