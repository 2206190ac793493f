package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.block.SackBlock;
import net.prideren.thaidelight.common.block.stations.MortarBlock;
import net.prideren.thaidelight.common.block.vegetations.durian.DurianBlock;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final ResourceRegistry<class_2248> BLOCKS = ResourceRegistry.create(class_7924.field_41254, "muffins_thaidelight");

    public static final Supplier<class_2248> SACK = BLOCKS.register("sack", () -> new SackBlock(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> DURIAN_BLOCK = BLOCKS.register("durian_block", () -> new DurianBlock(class_4970.class_2251.method_9637()));

    public static final Supplier<class_2248> MORTAR = BLOCKS.register("mortar", () -> new MortarBlock(class_4970.class_2251.method_9637()));

    public static void init() {
        BLOCKS.init();
    }
}
