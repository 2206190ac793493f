/*
 * Item form of the sack block, which keeps up to five item stacks in its block entity data and
 * catches falling blocks into them. Using it starts a continuous use lasting up to 1200 ticks,
 * unless isFull reports every slot full. onCatchingFallingBlock is given the caught block's item
 * and the catching player, and it writes the five-slot Items list. The tooltip and isFull read
 * that same list.
 */
package net.prideren.thaidelight.common.item;

import java.util.Optional;

import net.prideren.thaidelight.client.renderer.component.SackTooltipComponent;
import net.prideren.thaidelight.common.registry.ModBlockEntityTypes;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModCriteriaTriggers;
import net.prideren.thaidelight.common.registry.ModItems;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1262;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import net.minecraft.class_3468;
import net.minecraft.class_5328;
import net.minecraft.class_5632;

public class SackItem extends class_1747 {
    public SackItem(class_1792.class_1793 properties) {
        super(ModBlocks.SACK.get(), properties);
    }

    @Override
    public int method_7881(class_1799 itemStack) {
        // Maximum use duration in ticks, so holding use lasts up to one minute.
        return 1200;
    }

    @Override
    public class_1839 method_7853(class_1799 itemStack) {
        return PlatformUtil.getDurianCatcherUseAnim();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 interactionHand) {
        class_1799 itemStack = player.method_5998(interactionHand);
        // A full sack passes, so it neither starts the use animation nor counts as used.
        if(SackItem.isFull(itemStack)){
            return class_1271.method_22430(itemStack);
        }else{
            player.method_7259(class_3468.field_15372.method_14956(this));
            return class_5328.method_29282(level,player,interactionHand);
        }
    }

    @Override
    public class_1799 method_7861(class_1799 itemStack, class_1937 level, class_1309 livingEntity) {
        return itemStack;
    }

    @Override
    public Optional<class_5632> method_32346(class_1799 itemStack) {
        // Always five slots, matching the sack's capacity; all slots stay empty when the stack has
        // no block entity data.
        class_2371<class_1799> nonNullList = class_2371.method_10213(5,class_1799.field_8037);
        class_2487 blockEntityCompoundTag = class_1747.method_38072(itemStack);
        if(blockEntityCompoundTag != null) class_1262.method_5429(blockEntityCompoundTag,nonNullList);
        return Optional.of(new SackTooltipComponent.SackToolTip(nonNullList));
    }

    @Override
    public boolean method_31568() {
        // Keeps the sack out of container items such as bundles.
        return false;
    }

    @Override
    public void method_7840(class_1799 itemStack, class_1937 level, class_1309 livingEntity, int timeLeft) {
        super.method_7840(itemStack, level, livingEntity, timeLeft);

    }

    public static boolean isFull(class_1799 itemStack){
        // Any other item is never treated as full.
        if(!itemStack.method_31574(ModItems.SACK.get())){
            return false;
        }

        class_2487 compoundTag = class_1747.method_38072(itemStack);

        if(compoundTag == null) return false;


        // Type 10 selects compound entries; a missing key gives an empty list, which counts as not
        // full.
        class_2499 listTag = compoundTag.method_10554("Items",10);
        if(listTag.isEmpty())return false;

        // Fewer than five saved entries means a free slot. Otherwise every entry must be a
        // non-empty stack at its max size: five stacks of 64 sand are full, while four of 64 and
        // one of 63 are not.
        if(listTag.size() < 5)return false;
        else {
            return listTag.stream().map(class_2487.class::cast).map(class_1799::method_7915).allMatch(stack -> stack.method_7947() >= stack.method_7914() && !stack.method_7960());
        }
    }

    /**
     * Returns false without changing the sack when it already holds items and none of them matches
     * the caught block per method_31577, or no slot has room for it. Otherwise it stores the block
     * and fires SACK_CATCH.
     */
    public static boolean onCatchingFallingBlock(class_1799 sackItem, class_1792 item, class_3222 serverPlayer){
        class_2487 compoundTag = class_1747.method_38072(sackItem);
        class_1799 newStack = new class_1799(item);

        if(compoundTag == null){
            compoundTag = new class_2487();
        }

        // Five empty slots, filled from any Items list already saved on the sack.
        class_2371<class_1799> itemStacks = class_2371.method_10213(5,class_1799.field_8037);
        if(compoundTag.method_10545("Items")){
            class_1262.method_5429(compoundTag,itemStacks);
        }

        // A non-empty sack only accepts blocks matching something already inside
        if(!itemStacks.stream().allMatch(class_1799::method_7960)){
            boolean hasMatch = itemStacks.stream().anyMatch(stack -> class_1799.method_31577(stack,newStack));
            if(!hasMatch){
                return false;
            }else{
                // Slots are scanned in order, so an earlier empty slot wins over a later matching
                // one. With [sand x64, empty, sand x3], a caught sand becomes a new stack in slot
                // 1 instead of topping up slot 2.
                for(int i = 0; i<5;i++){
                    class_1799 itemStack = itemStacks.get(i);

                    if(itemStacks.size() < i || itemStack.method_7960()){
                        itemStacks.set(i,newStack);
                        break;
                    }else if(class_1799.method_31577(itemStack,newStack) && itemStack.method_7947() < itemStack.method_7914()){
                        itemStack.method_7933(1);
                        break;
                    }else if(i == 4){
                        // Reached only when the last slot is neither empty nor a matching stack
                        // with room.
                        return false;
                    }
                }
            }
        }else{
            // An empty sack takes the block in the first slot.
            itemStacks.set(0,newStack);
        }
        // Writes all five slots back into the tag and stores it as the sack's block entity data.
        // It then fires the catch trigger with the single caught item.
        class_1747.method_38073(sackItem,ModBlockEntityTypes.SACK_BLOCK_ENTITY.get(), class_1262.method_5426(compoundTag,itemStacks));
        ModCriteriaTriggers.SACK_CATCH.trigger(serverPlayer,newStack);
        return true;
    }
}
