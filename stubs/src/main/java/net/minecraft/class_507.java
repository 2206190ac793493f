// Stand-in for Minecraft's RecipeBookComponent (intermediary class_507): a book, shown or hidden, beside the menu or over it on a narrow screen. It lists nothing itself.
package net.minecraft;

public class class_507 implements class_364, class_4068 {
    public static final class_8666 field_45550 = new class_8666(new class_2960("recipe_book/button"), new class_2960("recipe_book/button_highlighted"));
    private boolean widthTooNarrow;
    private boolean visible;
    private int x;
    private int y;

    /** The book is 147 by 166, centred, and 86 further left where the menu fits beside it. */
    public void method_2597(int width, int height, class_310 minecraft, boolean widthTooNarrow, class_1729<?> menu) {
        // Visibility carries over from before; the game reads it from the player's recipe book
        // settings.
        this.widthTooNarrow = widthTooNarrow;
        this.x = (width - 147) / 2 - (widthTooNarrow ? 0 : 86);
        this.y = (height - 166) / 2;
    }

    /** The menu's left edge: right of the open book on a wide screen, else centred. */
    public int method_2595(int width, int imageWidth) {
        return visible && !widthTooNarrow ? x + 149 : (width - imageWidth) / 2;
    }

    public void method_2591() {
        // Only the flag flips here; the game also stores the choice in the recipe book settings.
        visible = !visible;
    }

    public void method_2590() {
    }

    public boolean method_2605() {
        return visible;
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (visible) {
            guiGraphics.method_25302(new class_2960("textures/gui/recipe_book.png"), x, y, 1, 1, 147, 166);
        }
    }

    public void method_2581(class_332 guiGraphics, int leftPos, int topPos, boolean big, float partialTick) {
    }

    public void method_2601(class_332 guiGraphics, int leftPos, int topPos, int mouseX, int mouseY) {
    }

    public void method_2600(class_1735 slot) {
    }

    /** The open book takes the clicks inside it. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return visible && !outside(mouseX, mouseY);
    }

    public boolean method_2598(double mouseX, double mouseY, int leftPos, int topPos, int imageWidth, int imageHeight, int button) {
        return !visible || outside(mouseX, mouseY);
    }

    private boolean outside(double mouseX, double mouseY) {
        return mouseX < x || mouseY < y || mouseX >= x + 147 || mouseY >= y + 166;
    }

    public void method_2592() {
    }
}
