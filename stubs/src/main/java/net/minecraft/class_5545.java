// Stand-in for Minecraft's CandleBlock (intermediary class_5545): one candle, lit or not.
package net.minecraft;

import java.util.List;

public class class_5545 extends class_5540 {
    public class_5545(class_4970.class_2251 properties) {
        super(properties);
        method_9590(method_9564().method_11657(field_27083, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Only the lit flag, where Minecraft's also has a candle count and waterlogging.
        builder.method_11667(field_27083);
    }

    @Override
    protected Iterable<class_243> method_31613(class_2680 state) {
        return List.of(new class_243(0.5, 0.5, 0.5));
    }
}
