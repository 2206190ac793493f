/*
 * Fabric side of block entity registration. It resolves every block supplier, builds the type from
 * the given factory, and writes it straight into class_7923.field_41181 under a modid id.
 */
package net.prideren.thaidelight.common.registry.fabric;

import java.util.List;
import java.util.function.Supplier;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.prideren.thaidelight.common.registry.ModBlockEntityTypes;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public class ModBlockEntityTypesImpl {
    /**
     * Registers as soon as this is called, with every given block as a valid block. The returned
     * supplier always hands back that same registered type.
     */
    public static <T extends class_2586> Supplier<class_2591<T>> register(String id, ModBlockEntityTypes.BlockEntitySupplier<T> blockEntitySupplier, List<Supplier<class_2248>> blocks) {
        // Calls get on every block supplier at this moment, so each block must already be
        // available when register runs.
        class_2248[] validBlocks = blocks.stream().map(Supplier::get).toArray(class_2248[]::new);
        // class_2378.method_10230 registers the built type and returns it; method_11034 receives
        // null as its argument.
        var registeredType = class_2378.method_10230(class_7923.field_41181, ThaiDelightCommon.modid(id), class_2591.class_2592.method_20528(blockEntitySupplier::create, validBlocks).method_11034(null));
        return () -> registeredType;
    }
}
