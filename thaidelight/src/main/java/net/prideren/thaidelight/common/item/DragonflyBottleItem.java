/*
 * Binds a mob bottle to the DRAGONFLY entity type and stores the caught dragonfly's variant as an
 * int id under the "Variant" key of the stack's tag. setVariant writes that id and getVariant
 * reads it back. The tooltip turns the id into a variant name through DragonflyVariant.byId and
 * shows that name as a translated line.
 */
package net.prideren.thaidelight.common.item;

import java.util.List;

import net.prideren.thaidelight.common.entity.DragonflyEntity;
import net.prideren.thaidelight.common.registry.ModEntityTypes;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;

import org.jetbrains.annotations.Nullable;

public class DragonflyBottleItem extends MobBottleItem {
    public DragonflyBottleItem(class_1792.class_1793 properties) {
        super(ModEntityTypes.DRAGONFLY,class_3417.field_14826,properties);
    }

    @Override
    public void method_7851(class_1799 itemStack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 tooltipFlag) {
        // The parent's tooltip lines are added first, so the variant line always comes after them.
        super.method_7851(itemStack, level, tooltip, tooltipFlag);
        // Reads with method_7969 and skips stacks without "Variant", so the tooltip adds nothing
        // for them.
        class_2487 compoundTag = itemStack.method_7969();
        if(compoundTag != null && compoundTag.method_10545("Variant")){
            int variant = compoundTag.method_10550("Variant");
            // Both formats are applied together to the single variant line.
            class_124[] chatFormattings = new class_124[]{class_124.field_1056,class_124.field_1080};
            // A translation is needed for every variant name under this prefix.
            String translationKey = "dragonfly.variant.muffins_thaidelight."+DragonflyEntity.DragonflyVariant.byId(variant).getName();
            tooltip.add(class_2561.method_43471(translationKey).method_27695(chatFormattings));
        }
    }

    public static void setVariant(class_1799 itemStack,DragonflyEntity.DragonflyVariant variant){
        // Shares the "Variant" key with getVariant and the tooltip.
        itemStack.method_7948().method_10569("Variant",variant.getId());
    }

    /**
     * Unlike the tooltip, this reads the value without first checking that "Variant" is present.
     */
    public static int getVariant(class_1799 itemStack){
        return itemStack.method_7948().method_10550("Variant");
    }
}
