// Stand-in for Minecraft's AbstractContainerScreen (intermediary class_465): a menu's screen, its image centred; a click on a slot clicks the client's menu.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_2776;
    protected int field_2800;
    protected int field_25267 = 8;
    protected class_1735 field_2787;

    protected class_465(T menu, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = menu;
    }

    public T method_17577() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        this.field_2776 = (field_22789 - field_2792) / 2;
        this.field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY);

    /** The image, the widgets, then which slot is under the mouse. */
    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        method_2389(guiGraphics, partialTick, mouseX, mouseY);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        // Slots, their items and the carried stack are not drawn here; the game draws them after
        // the widgets.
        field_2787 = slotAt(mouseX, mouseY);
    }

    private class_1735 slotAt(double mouseX, double mouseY) {
        for (class_1735 slot : field_2797.field_7761) {
            // Every slot counts here; the game passes over slots that are not active.
            if (method_2378(slot.field_7873, slot.field_7872, 16, 16, mouseX, mouseY)) {
                return slot;
            }
        }
        return null;
    }

    /** The hovered slot's stack's tooltip. */
    protected void method_2380(class_332 guiGraphics, int mouseX, int mouseY) {
        if (field_2787 != null && field_2787.method_7681()) {
            guiGraphics.method_51446(field_22793, field_2787.method_7677(), mouseX, mouseY);
        }
    }

    /** Whether the mouse is on the box, given relative to the image, widened by a pixel each way. */
    protected boolean method_2378(int x, int y, int width, int height, double mouseX, double mouseY) {
        mouseX -= field_2776;
        mouseY -= field_2800;
        return mouseX >= x - 1 && mouseX < x + width + 1 && mouseY >= y - 1 && mouseY < y + height + 1;
    }

    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int button) {
        return mouseX < left || mouseY < top || mouseX >= left + field_2792 || mouseY >= top + field_2779;
    }

    /** A widget's click, else a pick-up on the slot under the mouse; true unless the click fell outside the image. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (super.method_25402(mouseX, mouseY, button)) {
            return true;
        }
        class_1735 slot = slotAt(mouseX, mouseY);
        if (slot != null) {
            // Always a pick-up here; the game also turns shift-clicks into quick moves, starts
            // drags and throws on clicks outside.
            method_2383(slot, slot.field_7874, button, class_1713.field_7790);
        }
        return slot != null || !method_2381(mouseX, mouseY, field_2776, field_2800, button);
    }

    protected void method_2383(class_1735 slot, int slotId, int mouseButton, class_1713 clickType) {
        // The button is dropped and the menu is clicked locally; the game passes all of it to the
        // game mode, which also tells the server.
        field_2797.clicked(slotId, clickType, field_22787.field_1724);
    }

    protected void method_37432() {
    }
}
