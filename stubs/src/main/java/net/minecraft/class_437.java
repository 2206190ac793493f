// Stand-in for Minecraft's Screen (intermediary class_437): its widgets, drawn and clicked in the order they were added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_4068> renderables = new ArrayList<>();
    private final List<class_364> children = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    /** Sizes the screen and builds its widgets anew, as opening or resizing does. */
    public final void method_25423(class_310 minecraft, int width, int height) {
        this.field_22787 = minecraft;
        this.field_22793 = minecraft.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        renderables.clear();
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T widget) {
        renderables.add(widget);
        return method_25429(widget);
    }

    protected <T extends class_364> T method_25429(T listener) {
        children.add(listener);
        return listener;
    }

    protected void method_48265(class_364 listener) {
        focused = listener;
    }

    public void method_25395(class_364 listener) {
        focused = listener;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(renderable -> renderable.method_25394(guiGraphics, mouseX, mouseY, partialTick));
    }

    /** A dark fill over the whole screen. */
    public void method_25420(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Vanilla draws a gradient, or a textured background outside a world; this is one flat
        // fill.
        guiGraphics.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : children) {
            if (child.method_25402(mouseX, mouseY, button)) {
                // Vanilla also marks the screen as dragging on a left click.
                method_25395(child);
                return true;
            }
        }
        return false;
    }
}
