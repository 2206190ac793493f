/*
 * A menu over a six-slot craftSlots container plus a one-slot resultContainer. Menu slot 0 shows
 * the result, menu slots 1–5 map to craftSlots indices 1–5, then come 27 main-inventory slots
 * (6–32) and 9 hotbar slots (33–41); method_7601 depends on this order. Every change to craftSlots
 * runs method_7609. On the server, that looks up a MORTAR recipe, stores the assembled stack or an
 * empty one in resultContainer and sends it to the player. Taking the result through
 * MortarResultSlot consumes one item from each non-empty input, puts back remainders and plays the
 * craft sound at most once per game tick.
 */
package net.prideren.thaidelight.common.menu;

import java.util.Optional;
import java.util.function.Supplier;

import net.prideren.thaidelight.common.recipe.mortar.MortarRecipe;
import net.prideren.thaidelight.common.registry.ModBlocks;
import net.prideren.thaidelight.common.registry.ModMenuType;
import net.prideren.thaidelight.common.registry.ModRecipes;
import net.prideren.thaidelight.common.registry.ModSoundEvents;
import net.prideren.thaidelight.util.PlatformUtil;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1703;
import net.minecraft.class_1729;
import net.minecraft.class_1731;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2653;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3914;
import net.minecraft.class_3956;
import net.minecraft.class_5421;

public class MortarMenu extends class_1729<class_1263> {
    private final class_1731 resultContainer = new class_1731();
    private final class_1263 craftSlots;
    private final class_1657 player;
    private final class_3914 access;
    /**
     * Game time of the last craft sound, read and updated by MortarResultSlot; starts at 0.
     */
    long lastSoundTime;

    public MortarMenu(int containerId, class_1661 inventory) {
        // Delegates with the shared class_3914.field_17304 access in place of one bound to a level
        // and position.
        this(containerId, inventory, class_3914.field_17304);
    }

    public MortarMenu(int containerId, class_1661 inventory, class_3914 containerLevelAccess) {
        super(ModMenuType.MORTAR.get(), containerId);
        this.player = inventory.field_7546;
        this.access = containerLevelAccess;

        // Anonymous subclass so that each content change (method_5431) re-runs the recipe lookup
        // through method_7609.
        this.craftSlots = new class_1277(6) {
            public void method_5431() {
                super.method_5431();
                MortarMenu.this.method_7609(this);
            }
        };

        // Added first, so it becomes menu index 0, which method_7601, method_7655 and method_32339
        // all assume.
        this.method_7621(new MortarResultSlot(player,craftSlots,this.resultContainer, 0, 124, 35));
        //Slot 1 - 4

        this.method_7621(new class_1735(craftSlots, 1, 39, 26));
        this.method_7621(new class_1735(craftSlots, 2, 57, 26));
        this.method_7621(new class_1735(craftSlots, 3, 39, 44));
        this.method_7621(new class_1735(craftSlots, 4, 57, 44));
        //Mortar
        this.method_7621(new class_1735(craftSlots, 5, 84, 54));


        // Container indices 9–35 become menu slots 6–32; for example x=0, y=1 is container index
        // 18, drawn at (8, 102).
        for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x) {
                this.method_7621(new class_1735(inventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        // Hotbar container indices 0–8 become menu slots 33–41 on the row at y 142.
        for(int i = 0; i < 9; ++i) {
            this.method_7621(new class_1735(inventory, i, 8 + i * 18, 142));
        }

    }

    public void method_7595(class_1657 player) {
        super.method_7595(player);
        // Only craftSlots is handed back to the player on close, through the access callback;
        // resultContainer holds a stack derived from the inputs.
        this.access.method_17393((level, pos) -> {
            this.method_7607(player,this.craftSlots);
        });
    }

    public void method_7609(class_1263 container) {
        // The container argument is ignored; the result is always recomputed from this menu's own
        // craftSlots.
        this.access.method_17393((level, pos) -> {
            slotChangedCraftingGrid(this, level, this.player, this.craftSlots, this.resultContainer);
        });
    }


    protected static void slotChangedCraftingGrid(class_1703 menu, class_1937 level, class_1657 player, class_1263 craftSlots, class_1731 resultContainer) {
        // Only the server computes results; the client receives them through the class_2653 packet
        // sent at the end.
        if (!level.field_9236) {
            class_3222 serverPlayer = (class_3222)player;
            class_1799 itemStack = class_1799.field_8037;
            // Cast through the raw Supplier to treat the MORTAR entry as a MortarRecipe type;
            // nothing checks this at run time.
            Supplier<class_3956<MortarRecipe>> mortarRecipeType = (Supplier<class_3956<MortarRecipe>>) (Supplier) ModRecipes.MORTAR;
            Optional<MortarRecipe> match = level.method_8503().method_3772().method_8132(mortarRecipeType.get(), craftSlots, level);
            if (match.isPresent()) {
                MortarRecipe mortarRecipe = match.get();
                // If method_7665 on resultContainer refuses the recipe for this player, the result
                // stays empty.
                if (resultContainer.method_7665(level, serverPlayer, mortarRecipe)) {
                    class_1799 assembled = mortarRecipe.method_8116(craftSlots, level.method_30349());
                    // The assembled stack is also dropped to empty when method_45435 fails for the
                    // level's method_45162 value.
                    if (assembled.method_45435(level.method_45162())) {
                        itemStack = assembled;
                    }
                }
            }

            // Written even when empty, so a result left over from an earlier arrangement is
            // cleared.
            resultContainer.method_5447(0, itemStack);
            menu.method_34245(0, itemStack);
            // Sends slot 0 with menu.field_7763 and method_37422 straight to this player's
            // connection.
            serverPlayer.field_13987.method_14364(new class_2653(menu.field_7763, menu.method_37422(), 0, itemStack));
        }
    }


    @Override
    public void method_7654(class_1662 stackedContents) {
        // All six craftSlots indices are fed in, including index 0, which no menu slot shows.
        for(int i = 0; i < craftSlots.method_5439(); ++i) {
            stackedContents.method_7404(this.craftSlots.method_5438(i));
        }
    }


    @Override
    public void method_7657() {
        // Both containers are emptied in place; nothing is given back to the player here.
        this.craftSlots.method_5448();
        this.resultContainer.method_5448();
    }

    @Override
    public boolean method_7652(class_1860<? super class_1263> recipe) {
        return recipe.method_8115(craftSlots, this.player.method_37908());
    }

    @Override
    public int method_7655() {
        // Matches the result slot added first; method_32339 excludes this index.
        return 0;
    }

    @Override
    public int method_7653() {
        // Together with method_7656 this describes two columns (x 39, 57) by two rows (y 26, 44),
        // the layout of input slots 1–4.
        return 2;
    }

    @Override
    public int method_7656() {
        return 2;
    }

    @Override
    public int method_7658() {
        // Equals the size of craftSlots.
        return 6;
    }

    @Override
    public class_5421 method_30264() {
        return PlatformUtil.getMortarBookType();
    }

    @Override
    public boolean method_32339(int index) {
        return index != this.method_7655();
    }


    @Override
    public class_1799 method_7601(class_1657 playerIn, int index) {
        // Returns an empty stack when nothing could be moved, otherwise a copy of the stack as it
        // was before the move.
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();
            if (index == 0) {
                // For the result slot, method_7843 runs on the stack first. It is then moved into
                // player slots 6–41, searching from the highest index down (the true flag).
                this.access.method_17393((level, pos) -> slotStack.method_7909().method_7843(slotStack, level, playerIn));
                if (!this.method_7616(slotStack, 6 , 42, true)) return class_1799.field_8037;
                // Passing the stack before and after the move lets the slot react to the amount
                // that was taken.
                slot.method_7670(slotStack, itemStack);
            } else if (index >= 6  && index < 42) {
                if (!this.method_7616(slotStack, 1, 6, false)) {

                    if (index < 33) {
                        if (!this.method_7616(slotStack, 33, 42, false)) return class_1799.field_8037;
                    } else if (!this.method_7616(slotStack, 6, 33, false)) return class_1799.field_8037;
                }
            } else if (!this.method_7616(slotStack, 6, 42, false)) return class_1799.field_8037;

            // An emptied stack is set explicitly through method_48931; a partly moved one only
            // marks the slot changed.
            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }

            // An unchanged count means nothing moved, so this reports failure.
            if (slotStack.method_7947() == itemStack.method_7947()) return class_1799.field_8037;

            // For the result slot this consumes the inputs through MortarResultSlot. Whatever is
            // still left in slotStack is then dropped to the player.
            slot.method_7667(playerIn, slotStack);
            if (index == 0) {
                playerIn.method_7328(slotStack, false);
            }
        }

        return itemStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Uses the player captured at construction, not the argument, together with
        // ModBlocks.MORTAR.
        return method_17695(this.access,this.player, ModBlocks.MORTAR.get());
    }


    /**
     * Inner, non-static class, so it can reach the enclosing menu's access and lastSoundTime.
     */
    class MortarResultSlot extends class_1735{
        protected class_1263 craftSlots;
        protected class_1657 player;
        public MortarResultSlot(class_1657 player,class_1263 craftSlots, class_1263 container, int index, int x, int y) {
            super(container, index, x, y);
            this.craftSlots = craftSlots;
            this.player = player;
        }

        @Override
        public boolean method_7680(class_1799 itemStack) {
            // Players can never place an item into the result slot.
            return false;
        }

        @Override
        public void method_7667(class_1657 player, class_1799 itemStack) {
            this.method_7669(itemStack);

            Supplier<class_3956<MortarRecipe>> mortarRecipeType = (Supplier<class_3956<MortarRecipe>>) (Supplier) ModRecipes.MORTAR;
            // Remainders are computed before any input is shrunk; entry i pairs with craftSlots
            // index i.
            class_2371<class_1799> remainders = player.method_37908().method_8433().method_8128(mortarRecipeType.get(), this.craftSlots, player.method_37908());

            for(int i = 0; i < remainders.size(); ++i) {
                class_1799 input = this.craftSlots.method_5438(i);
                class_1799 remainder = remainders.get(i);
                if (!input.method_7960()) {
                    // Takes one item from each non-empty index, then re-reads the slot, because
                    // the stack may now be empty.
                    this.craftSlots.method_5434(i, 1);
                    input = this.craftSlots.method_5438(i);
                }

                if (!remainder.method_7960()) {
                    // A remainder fills an emptied slot, merges onto a stack that method_31577
                    // accepts (2 left plus a remainder of 1 gives 3), or else goes to the
                    // inventory, and is dropped when method_7394 fails.
                    if (input.method_7960()) {
                        this.craftSlots.method_5447(i, remainder);
                    } else if (class_1799.method_31577(input, remainder)) {
                        remainder.method_7933(input.method_7947());
                        this.craftSlots.method_5447(i, remainder);
                    } else if (!this.player.method_31548().method_7394(remainder)) {
                        this.player.method_7328(remainder, false);
                    }
                }
            }


            MortarMenu.this.access.method_17393((level, blockPos) -> {
                long gameTime = level.method_8510();
                // Several takes within the same game tick play the craft sound only once.
                if (MortarMenu.this.lastSoundTime != gameTime) {
                    level.method_8396(null, blockPos, ModSoundEvents.MORTAR_CRAFT.get(), class_3419.field_15245, 1.0F, 1.0F);
                    MortarMenu.this.lastSoundTime = gameTime;
                }
            });
        }
    }
}
