/*
 * Keeps up to five item stacks for a sack block and saves them, plus an optional custom name, in
 * the "CustomName" tag. It also keeps the block's FILLED property matching whether every slot has
 * reached its max count. The methods that change slots (method_5434, method_5447, addItem,
 * insertItem, popItem) all end in markUpdated, which needs an attached level. currentItem is
 * assigned only in method_11014, to the first non-empty slot.
 */
package net.prideren.thaidelight.common.block.blockentity;

import java.util.Objects;

import net.prideren.thaidelight.common.block.SackBlock;
import net.prideren.thaidelight.common.registry.ModBlockEntityTypes;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1275;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;

import org.jetbrains.annotations.Nullable;

public class SackBlockEntity extends class_2586 implements class_1263, class_1275 {
    /**
     * The list size of 5 must match the 5 returned by method_5439, or the two will disagree.
     */
    private class_2371<class_1799> items = class_2371.method_10213(5, class_1799.field_8037);
    private class_1799 currentItem = class_1799.field_8037;
    @Nullable
    private class_2561 name;
    public SackBlockEntity(class_2338 blockPos, class_2680 blockState) {
        super(ModBlockEntityTypes.SACK_BLOCK_ENTITY.get(), blockPos, blockState);
    }

    @Override
    protected void method_11007(class_2487 compoundTag) {
        super.method_11007(compoundTag);
        class_1262.method_5426(compoundTag,this.items);

        // The name is written only when present, so a sack without one saves no CustomName entry.
        if (this.name!=null){
            compoundTag.method_10582("CustomName",class_2561.class_2562.method_10867(this.name));
        }
    }

    @Override
    public void method_11014(class_2487 compoundTag) {
        super.method_11014(compoundTag);
        // Clearing first empties every slot, so stacks from before the load survive only if the
        // tag sets them again.
        this.items.clear();
        class_1262.method_5429(compoundTag,this.items);

        // 8 is the NBT string tag type
        if (compoundTag.method_10573("CustomName",8)){
            // When the tag has no string CustomName, name keeps whatever value it had instead of
            // being reset.
            this.name = class_2561.class_2562.method_10877(compoundTag.method_10558("CustomName"));
        }

        // The first non-empty slot wins: for slots [empty, A, B], currentItem becomes A. If all
        // slots are empty, currentItem is left unchanged.
        for (var item : this.items){
            if (!item.method_7960()){
                this.currentItem = item;
                break;
            }
        }
    }

    @Nullable
    @Override
    public class_2561 method_5797() {
        return this.name;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        var stack = class_1262.method_5430(this.items,slot,amount);
        // Only a removal that actually took something triggers the FILLED update and method_5431.
        if(!stack.method_7960()){
            this.markUpdated();
            this.method_5431();
        }
        return stack;
    }

    @Override
    public class_1799 method_5441(int slot) {
        // Goes through method_5434 with 64, so it shares the same update side effects.
        return method_5434(slot,64);
    }

    @Override
    public void method_5447(int slot, class_1799 itemStack) {
        // slot must be 0 to 4, since the list has a fixed size of five.
        this.items.set(slot,itemStack);
        this.markUpdated();
        this.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this,player);
    }

    @Override
    public int method_5439() {
        return 5;
    }

    @Override
    public boolean method_5442() {
        return this.items.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.items.get(slot);
    }

    @Override
    public void method_5448() {
        this.items.clear();
    }

    @Override
    public boolean method_5437(int slot, class_1799 itemStack) {
        var sackItemSlot = this.items.get(slot);
        // Needs some slot to already hold the same item, so an empty sack accepts nothing here.
        // The given slot must also be below its max count.
        return this.items.stream().anyMatch(sackItem -> sackItem.method_31574(itemStack.method_7909())) && sackItemSlot.method_7947()<sackItemSlot.method_7914();
    }

    public boolean method_49104(class_1263 container, int slot, class_1799 itemStack) {
        // the target container needs an empty slot or a matching stack with room left
        return container.method_43256(otherStack -> {
            if (otherStack.method_7960()){
                return true;
            }
            // Example: the target holds 60, its max and the container limit are 64, and 5 are
            // offered. 60 + 5 = 65 > 64, so this slot is rejected.
            return class_1799.method_31577(itemStack,otherStack) && otherStack.method_7947()+itemStack.method_7947() <= Math.min(otherStack.method_7914(),container.method_5444());
        });
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887() {
        return this.method_38244();
    }

    /*-------------------INTERNAL ITEM API-----------------------------------*/

    public class_1799 getCurrentItem() {
        return this.currentItem;
    }

    /**
     * Adds up the counts of all five slots. For example, 64 + 10 + 0 + 0 + 0 gives 74.
     */
    public int getSackItemAmount() {
        int i =0;
        for (var itemStack : this.items){
            i+=itemStack.method_7947();
        }
        return i;
    }

    public boolean canInsertItem(class_1799 stack){
        // An empty sack accepts any stack whose item passes method_31568, with no matching needed.
        if (this.method_5442() && stack.method_7909().method_31568()) return true;

        // if all sack slot is full don't insert anything
        if(this.items.stream().allMatch(sackItem-> sackItem.method_7947()>= sackItem.method_7914())){
            return false;
        }

        // Otherwise some slot must hold the same item that also matches under method_31577, and
        // the item must still pass method_31568.
        return this.items.stream().anyMatch(sackItem -> sackItem.method_31574(stack.method_7909()) && class_1799.method_31577(sackItem,stack)) && stack.method_7909().method_31568();
    }

    /**
     * Stops at the first slot that can merge or is empty, so one call changes at most one slot.
     */
    public class_1799 addItem(class_1799 itemStack) {

        for(int i = 0; i < this.items.size(); ++i) {
            var sackItem = this.items.get(i);
            if (canMergeItems(sackItem,itemStack)){
                // Example: a slot holds 60 of A and 10 A are offered. amountLeft is 64 - 60 = 4,
                // so 4 move in and a copy of the remaining 6 is returned.
                int amountLeft = itemStack.method_7914()-sackItem.method_7947();
                int amountToAdd = Math.min(itemStack.method_7947(),amountLeft);
                itemStack.method_7934(amountToAdd);
                sackItem.method_7933(amountToAdd);
                markUpdated();
                method_5431();
                return itemStack.method_7972();
            }else if (sackItem.method_7960()){
                // method_5447 stores a copy and runs the update itself. The caller's stack is not
                // shrunk here; the empty return signals that all of it was taken.
                method_5447(i,itemStack.method_7972());
                return class_1799.field_8037;
            }
        }

        return class_1799.field_8037;
    }

    /**
     * There are three cases. An all-empty sack takes the given stack object itself into slot 0. An
     * all-full sack returns it unchanged. Otherwise merging goes ahead only if slot 0 already
     * holds the same item.
     */
    public class_1799 insertItem(class_1799 itemStack) {
        if (this.items.stream().allMatch(class_1799::method_7960)){
            this.method_5447(0,itemStack);
            return class_1799.field_8037;
        }

        if(this.items.stream().allMatch(stack-> stack.method_7947()>=stack.method_7914())){
            return itemStack;
        }

        if (method_5438(0).method_31574(itemStack.method_7909())){
            boolean shouldMarkUpdate = false;
            // Merges into every slot that has room. The first empty slot then takes the remainder,
            // and the loop stops there. Example: slots [60 A, 64 A, empty] with 10 A: slot 0 takes
            // 4, slot 1 is skipped, and slot 2 receives the stack of 6.
            for (int i = 0; i < this.items.size(); i++) {
                var sackItem = this.method_5438(i);
                if (canMergeItems(sackItem,itemStack)){
                    int amountLeft = itemStack.method_7914()-sackItem.method_7947();
                    int amountToAdd = Math.min(itemStack.method_7947(),amountLeft);
                    itemStack.method_7934(amountToAdd);
                    sackItem.method_7933(amountToAdd);
                    shouldMarkUpdate = true;
                }else if (sackItem.method_7960() && itemStack.method_7947() > 0) {
                    this.method_5447(i,itemStack);
                    shouldMarkUpdate = true;
                    // The offered stack object now lives in the slot. Replacing the local with a
                    // zero-count stack keeps the returned value from aliasing the stored one.
                    itemStack = new class_1799(itemStack.method_7909(),0);
                    break;
                }
            }
            if (shouldMarkUpdate){
                markUpdated();
                method_5431();
            }

            return itemStack;
        }

        return itemStack;
    }

    public class_1799 popItem() {

        // Scans from the last slot down, so the highest filled slot is emptied first.
        for (int i = this.items.size()-1; i >=0; i--) {
            // The copy is taken before method_5441 removes the contents, so the caller gets what
            // the slot held.
            var itemStack = this.items.get(i).method_7972();
            if (!itemStack.method_7960()){
                this.method_5441(i);
                markUpdated();
                return itemStack;
            }
        }

        return class_1799.field_8037;
    }

    private static boolean canMergeItems(class_1799 stack, class_1799 other) {
        // The first argument is the sack slot. It needs room below its own max count and must
        // match the other stack under method_31577.
        return stack.method_7947() < stack.method_7914() && class_1799.method_31577(stack, other);
    }

    public void markUpdated(){
        var blockState = this.method_11010();

        // FILLED is true only when every one of the five slots is at or above its max count.
        if(this.items.stream().allMatch(stack -> stack.method_7947()>= stack.method_7914())){
             blockState = blockState.method_11657(SackBlock.FILLED,true);
        }else {
            blockState = blockState.method_11657(SackBlock.FILLED,false);
        }
        // The block state is only written when FILLED actually changes. Both writes require a
        // level, otherwise requireNonNull throws.
        if (blockState != this.method_11010()){
            Objects.requireNonNull(this.field_11863).method_8652(this.method_11016(),blockState,3);
        }
        Objects.requireNonNull(this.field_11863).method_8413(method_11016(),method_11010(),method_11010(),3);
    }

    @Override
    public class_2561 method_5477() {
        // Returns the same field as method_5797, so it is null when no name was set or loaded.
        return name;
    }
}
