/*
 * A dragonfly mob whose only state of its own is a colour variant. The variant moves as an int id
 * between the entity, its saved NBT and a bottle stack, and passes through byId on each way in.
 * Using a glass bottle on the dragonfly turns it into that bottle, and loadFromBottle brings the
 * variant back.
 */
package net.prideren.thaidelight.common.entity;

import java.util.Locale;

import net.prideren.thaidelight.common.item.DragonflyBottleItem;
import net.prideren.thaidelight.common.item.MobBottleItem;
import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_5132;
import net.minecraft.class_5328;

/**
 * A dragonfly of one of the DragonflyVariant colours, saved as "Variant". A glass bottle used on it
 * bottles it as a DRAGONFLY_BOTTLE that keeps the variant.
 */
public class DragonflyEntity extends class_1308 implements MobBottleItem.Bottled {
    /**
     * A plain field, not a tracked data value, and BLUE until a load or a bottle sets it.
     */
    private DragonflyVariant variant = DragonflyVariant.BLUE;

    public DragonflyEntity(class_1299<? extends DragonflyEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public static class_5132.class_5133 createAttributes() {
        // The base class_1308 attributes, with nothing added; ThaiDelightFabric registers them as
        // this type's defaults.
        return class_1308.method_26828();
    }

    public DragonflyVariant getVariant() {
        return this.variant;
    }

    public void setVariant(DragonflyVariant variant) {
        this.variant = variant;
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 interactionHand) {
        class_1799 itemStack = player.method_5998(interactionHand);
        // Anything but a glass bottle goes to the default interaction.
        if (!itemStack.method_31574(class_1802.field_8469)) {
            return super.method_5992(player, interactionHand);
        }
        class_1799 bottle = new class_1799(ModItems.DRAGONFLY_BOTTLE.get());
        // The variant is written onto the stack, where loadFromBottle reads it back.
        DragonflyBottleItem.setVariant(bottle, this.variant);
        // method_30012 trades one glass bottle for the filled one: from a hand of 5 bottles, 4
        // stay in hand and the dragonfly bottle goes into the inventory; a creative player keeps
        // the glass.
        player.method_6122(interactionHand, class_5328.method_30012(itemStack, player, bottle));
        // Discarded rather than killed, so it drops no loot.
        this.method_31472();
        // SUCCESS on the client, CONSUME on the server.
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    @Override
    public void loadFromBottle(class_1799 bottle) {
        this.variant = DragonflyVariant.byId(DragonflyBottleItem.getVariant(bottle));
    }

    @Override
    protected void method_5652(class_2487 compoundTag) {
        // Saved as the variant's ordinal.
        compoundTag.method_10569("Variant", this.variant.getId());
    }

    @Override
    protected void method_5749(class_2487 compoundTag) {
        this.variant = DragonflyVariant.byId(compoundTag.method_10550("Variant"));
    }

    public enum DragonflyVariant {
        BLUE,
        RED;

        /**
         * An unknown id gives the first variant.
         */
        public static DragonflyVariant byId(int id) {
            // The check id > 0 skips the lookup for 0, which is BLUE anyway: 1 gives RED, while 2
            // or -1 give BLUE.
            return id > 0 && id < values().length ? values()[id] : BLUE;
        }

        public int getId() {
            // The ordinal, so reordering or inserting constants changes what saved "Variant"
            // numbers mean.
            return this.ordinal();
        }

        public String getName() {
            // Lower case in the root locale, so RED gives "red" whatever the system language.
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
