/*
 * Adds the mod's crops, saplings, slices and papaya wood blocks to the class_3962.field_17566 item
 * map, each with a fixed float value.
 */
package net.prideren.thaidelight.common.registry;

import net.minecraft.class_1792;
import net.minecraft.class_3962;

public class ModComposterEvent {

    /**
     * Each .get() runs when init is called, so every item and block must be obtainable by then.
     * Putting a key that is already present replaces its value.
     */
    public static void init(){
        // Seeds, leaves and saplings get 0.3, whole produce 0.65, slices 0.4, and papaya logs,
        // wood and durian peel 0.8.
        class_3962.field_17566.put(ModItems.PEPPER_SEED.get(),0.3F);
        class_3962.field_17566.put(ModItems.PAPAYA_LEAVES.get(),0.3F);
        class_3962.field_17566.put(ModItems.LIME_SAPLING.get(),0.3F);
        class_3962.field_17566.put(ModItems.PAPAYA_SAPLING.get(),0.3F);

        class_3962.field_17566.put(ModItems.PEPPER.get(),0.65F);
        class_3962.field_17566.put(ModItems.LIME.get(),0.65F);
        class_3962.field_17566.put(ModItems.RAW_PAPAYA.get(),0.65F);
        class_3962.field_17566.put(ModItems.PAPAYA.get(),0.65F);

        class_3962.field_17566.put(ModItems.SLICED_LIME.get(),0.4F);
        class_3962.field_17566.put(ModItems.RAW_PAPAYA_SLICE.get(),0.4F);
        class_3962.field_17566.put(ModItems.SLICED_PAPAYA.get(),0.4F);

        // Blocks are turned into their item form with method_7867 because the map is keyed by
        // item.
        class_3962.field_17566.put(class_1792.method_7867(ModBlocks.PAPAYA_LOG.get()),0.8F);
        class_3962.field_17566.put(class_1792.method_7867(ModBlocks.STRIPPED_PAPAYA_LOG.get()),0.8F);
        class_3962.field_17566.put(class_1792.method_7867(ModBlocks.PAPAYA_WOOD.get()),0.8F);
        class_3962.field_17566.put(class_1792.method_7867(ModBlocks.STRIPPED_PAPAYA_WOOD.get()),0.8F);

        class_3962.field_17566.put(ModItems.DURIAN_PEEL.get(),0.8F);

    }
}
