// Stand-in for Minecraft's DyeableLeatherItem (intermediary class_1768): a colour kept in the stack's display tag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_1768 {
    default boolean method_7801(class_1799 stack) {
        return stack.method_7969() != null && stack.method_7969().method_10562("display").method_10573("color", 99);
    }

    /** The dyed colour, else leather's brown. */
    default int method_7800(class_1799 stack) {
        return method_7801(stack) ? stack.method_7969().method_10562("display").method_10550("color") : 0xA06540;
    }

    default void method_7799(class_1799 stack, int color) {
        class_2487 display = stack.method_7948().method_10562("display");
        display.method_10569("color", color);
        stack.method_7948().method_10566("display", display);
    }

    /**
     * What the armour-dye recipe makes: one of the stack, its colour the mean, channel by channel, of its own
     * colour if dyed and the dyes' colours; empty for an item that cannot be dyed.
     */
    static class_1799 method_19261(class_1799 stack, List<class_1769> dyes) {
        if (!(stack.method_7909() instanceof class_1768 dyeable)) {
            return class_1799.field_8037;
        }
        List<Integer> colors = new ArrayList<>();
        if (dyeable.method_7801(stack)) {
            colors.add(dyeable.method_7800(stack));
        }
        dyes.forEach(dye -> colors.add(dye.method_7802().textureColor));
        int color = 0;
        // A plain mean of each channel here; Minecraft's dye recipe then scales the channels so
        // that the brightest one matches the mean of each colour's brightest channel.
        for (int shift = 0; shift < 24; shift += 8) {
            int channel = shift;
            color |= colors.stream().mapToInt(c -> c >> channel & 255).sum() / colors.size() << shift;
        }
        class_1799 result = stack.method_7972();
        result.method_7939(1);
        dyeable.method_7799(result, color);
        return result;
    }
}
