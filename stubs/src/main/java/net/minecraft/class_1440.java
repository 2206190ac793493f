// Stand-in for Minecraft's Panda (intermediary class_1440): loves bamboo; picks up panda items it touches and eats food or cake it holds.
package net.minecraft;

public class class_1440 extends class_1429 {
    public class_1440(class_1299<? extends class_1440> type, class_1937 level) {
        super(type, level);
    }

    /** The items on the ground a panda goes for: bamboo and cake. */
    private static boolean method_6504(class_1542 itemEntity) {
        class_1799 stack = itemEntity.method_6983();
        return (stack.method_31574(class_1802.field_8648) || stack.method_31574(class_1802.field_17534)) && itemEntity.method_5805();
    }

    /** Its food, which makes it fall in love: bamboo. */
    @Override
    public boolean method_6481(class_1799 stack) {
        return stack.method_31574(class_1802.field_8648);
    }

    private boolean method_16106(class_1799 stack) {
        return method_6481(stack) || stack.method_31574(class_1802.field_17534);
    }

    /** On the server, with empty paws it picks up a panda item within a block; holding food or cake, it eats it. */
    @Override
    public void method_6007() {
        super.method_6007();
        if (method_37908().field_9236) {
            return;
        }
        class_1799 held = method_6047();
        if (held.method_7960()) {
            for (class_1542 item : method_37908().method_18467(class_1542.class, method_5829().method_1014(1))) {
                if (method_6504(item)) {
                    method_6122(class_1268.field_5808, item.method_6983());
                    item.method_31472();
                    return;
                }
            }
        } else if (method_16106(held)) {
            // Eaten at once here, where Minecraft's panda sits and eats over many ticks.
            method_6122(class_1268.field_5808, class_1799.field_8037);
        }
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) {
        // No genes are passed on here, unlike Minecraft, where the cub takes genes from both
        // parents.
        return class_1299.PANDA.method_5883(level);
    }
}
