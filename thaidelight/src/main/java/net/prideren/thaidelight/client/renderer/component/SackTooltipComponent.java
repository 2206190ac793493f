/*
 * Builds a sack tooltip from the stack list carried by the SackToolTip record. The constructor
 * keeps that list and picks out the stacks whose icons are shown. The height, width and draw
 * methods all branch the same two ways: whether every stack passes method_7960, and whether
 * itemTypes holds at most one entry, so they must stay in step.
 */
package net.prideren.thaidelight.client.renderer.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_5632;
import net.minecraft.class_5684;

public class SackTooltipComponent implements class_5684 {

    private final List<class_1799> items;
    /**
     * Stacks chosen for icons; each one is compared only with the last stack added, so a run A, A,
     * B, A gives three entries: A, B, A.
     */
    private final List<class_1799> itemTypes = new ArrayList<>();

    public SackTooltipComponent(SackToolTip sackToolTip){
        this.items = sackToolTip.itemStacks;
        class_1799 showedItem = class_1799.field_8037;
        for(class_1799 itemStack:items){
            if(!class_1799.method_31577(itemStack,showedItem) && !itemStack.method_7960()){
                showedItem = itemStack;
                itemTypes.add(itemStack);
            }
        }
    }


    @Override
    public int method_32661() {
        if(this.items.stream().allMatch(class_1799::method_7960)){
            // font line height plus one pixel of padding
            return 9 + 1;
        } else {
            if(this.itemTypes.size() <= 1) return 18;
            return 28;
        }
    }

    @Override
    public int method_32664(class_327 font) {
        if (this.items.stream().allMatch(class_1799::method_7960)) {
            return font.method_1727("Empty");
        }

        int amount = 0;
        int maxAmount = 0;

        for (class_1799 item : this.items) {
            amount += item.method_7947();
            // The maximum adds the first stack's method_7914 once per entry, so three stacks whose
            // first gives 64 show a maximum of 192.
            maxAmount += this.items.get(0).method_7914();
        }

        int width = font.method_1727("%d / %d".formatted(amount, maxAmount));
        // The extra 26 pixels make room for the single icon drawn to the left of the text.
        if(this.itemTypes.size() <= 1) return width + 26;
        return width;
    }

    @Override
    public void method_32666(class_327 font, int x, int y, class_332 guiGraphics) {
        if(this.items.stream().allMatch(class_1799::method_7960)){
            guiGraphics.method_27535(font, class_2561.method_43470("Empty").method_27692(class_124.field_1080), x, y, 0);
        } else {
            int amount = 0;
            int maxAmount = 0;

            for(int i=0; i < this.itemTypes.size();i++){
                guiGraphics.method_51428(this.itemTypes.get(i),x + (i *16),y,0);
            }


            for(class_1799 item : this.items){
                amount += item.method_7947();
                maxAmount += this.items.get(0).method_7914();
            }

            // With one icon the text sits 4 pixels down, level with the icon; with several it sits
            // 18 down, under the 16-pixel icon row.
            int amount_text_y = this.itemTypes.size() <= 1 ? 4 : 18;
            guiGraphics.method_27535(font, class_2561.method_43470("%d / %d".formatted(amount, maxAmount)).method_27692(class_124.field_1080), x + 23, y + amount_text_y ,0);

        }
    }

    public record SackToolTip(List<class_1799> itemStacks) implements class_5632 {

    }
}
