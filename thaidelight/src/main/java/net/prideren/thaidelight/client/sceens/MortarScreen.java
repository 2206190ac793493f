/*
 * Shows the mortar's container screen with a recipe-book panel beside it. The single
 * MortarRecipeBookComponent is set up in method_25426, then fed each tick, render, slot click,
 * mouse click and recipe update. Each time the book is opened or closed, the book recomputes the
 * left edge field_2776. The background, the toggle button and the book drawing all read that edge,
 * so it must be refreshed before anything is drawn.
 */
package net.prideren.thaidelight.client.sceens;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.menu.MortarMenu;
import net.minecraft.class_1661;
import net.minecraft.class_1713;
import net.minecraft.class_1729;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_344;
import net.minecraft.class_465;
import net.minecraft.class_507;
import net.minecraft.class_518;
import net.minecraft.class_768;

public class MortarScreen extends class_465<MortarMenu> implements class_518 {
    public static final class_2960 CRAFTING_TABLE_LOCATION = ThaiDelightCommon.modid("textures/gui/mortar.png");
    private static final class_2960 RECIPE_BUTTON_LOCATION = class_2960.method_60656("textures/gui/recipe_button.png");
    private final MortarRecipeBookComponent recipeBookComponent = new MortarRecipeBookComponent();
    public static final class_768 CLICK_AREA = new class_768(80,35,24,17);
    private boolean widthTooNarrow;


    public MortarScreen(MortarMenu abstractContainerMenu, class_1661 inventory, class_2561 component) {
        super(abstractContainerMenu, inventory, component);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Under 379 pixels of screen width, an open book replaces the container view in
        // method_25394 and takes every click in method_25402.
        this.widthTooNarrow = this.field_22789 < 379;
        this.field_25267 = 29;
        // The cast needs MortarMenu to be a class_1729; otherwise opening the screen throws
        // ClassCastException.
        this.recipeBookComponent.method_2597(this.field_22789, this.field_22790, this.field_22787, this.widthTooNarrow, (class_1729) this.field_2797);
        this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);
        // The button is placed from the current field_2776. Its handler toggles the book,
        // recomputes the edge and moves the button to match, keeping it 5 pixels in from the edge
        // and 49 above the vertical centre.
        this.method_37063(new class_344(this.field_2776 + 5, this.field_22790 / 2 - 49, 20, 18, class_507.field_45550, button -> {
            this.recipeBookComponent.method_2591();
            this.field_2776 = this.recipeBookComponent.method_2595(this.field_22789, this.field_2792);
            button.method_48229(this.field_2776 + 5, this.field_22790 / 2 - 49);
        }));
        this.method_25429(this.recipeBookComponent);
        this.method_48265(this.recipeBookComponent);
    }

    @Override
    public void method_37432() {
        super.method_37432();
        this.recipeBookComponent.method_2590();
    }

    @Override
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = this.field_2776;
        // The panel is centred vertically: a 240-pixel-tall screen with a field_2779 of 166 gives
        // y = 37, while x follows the edge that the book has shifted.
        int y = (this.field_22790 - this.field_2779) /2;
        guiGraphics.method_25302(CRAFTING_TABLE_LOCATION,x,y,0,0,this.field_2792,this.field_2779);
    }

    @Override
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        // With the book open on a narrow screen, super is skipped, so only the plain background
        // and the book are drawn.
        if (this.recipeBookComponent.method_2605() && this.widthTooNarrow) {
            this.method_25420(guiGraphics, mouseX, mouseY, partialTick);
            this.recipeBookComponent.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        } else {
            super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
            this.recipeBookComponent.method_25394(guiGraphics,mouseX,mouseY,partialTick);
            this.recipeBookComponent.method_2581(guiGraphics, this.field_2776, this.field_2800, false, partialTick);
        }

        this.method_2380(guiGraphics, mouseX, mouseY);
        this.recipeBookComponent.method_2601(guiGraphics, this.field_2776, this.field_2800, mouseX, mouseY);
    }

    @Override
    protected void method_2383(class_1735 slot, int slotId, int mouseButton, class_1713 clickType) {
        super.method_2383(slot, slotId, mouseButton, clickType);
        this.recipeBookComponent.method_2600(slot);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int buttonId) {
        if (this.recipeBookComponent.method_25402(mouseX, mouseY, buttonId)) {
            this.method_25395(this.recipeBookComponent);
            return true;
        }else{
            // Because && binds before ||, a click the book did not take on a narrow screen with
            // the book open is still reported as handled and never reaches super.
            return this.widthTooNarrow && this.recipeBookComponent.method_2605() || super.method_25402(mouseX, mouseY, buttonId);
        }
    }

    @Override
    protected boolean method_2378(int x,int y, int width, int height, double mouseX, double mouseY) {
        return super.method_2378(x, y, width, height, mouseX, mouseY);
    }

    @Override
    protected boolean method_2381(double mouseX, double mouseY, int left, int top, int mouseButton) {
        boolean outside = mouseX < left || mouseY < top || mouseX >= left + this.field_2792 || mouseY >= top + this.field_2779;
        // A click counts as outside only when it lies off the field_2792 by field_2779 panel and
        // the book's method_2598 also returns true for it.
        return outside && this.recipeBookComponent.method_2598(mouseX, mouseY, this.field_2776, this.field_2800, this.field_2792, this.field_2779, mouseButton);
    }

    @Override
    public void method_16891() {
        this.recipeBookComponent.method_2592();
    }

    @Override
    public class_507 method_2659() {
        return this.recipeBookComponent;
    }
}
