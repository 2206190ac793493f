/*
 * Holds the mod's block entity types in a ResourceRegistry under the muffins_thaidelight namespace
 * and offers a per-platform register hook. SACK_BLOCK_ENTITY is added when the class loads, and
 * init then passes on to the registry's own init.
 */
package net.prideren.thaidelight.common.registry;

import dev.architectury.injectables.annotations.ExpectPlatform;

import java.util.List;
import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.block.blockentity.SackBlockEntity;
import net.prideren.thaidelight.common.registry.fabric.ModBlockEntityTypesImpl;
import net.minecraft.class_1208;
import net.minecraft.class_156;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_7924;

public class ModBlockEntityTypes {
    public static final ResourceRegistry<class_2591<?>> BLOCK_ENTITY = ResourceRegistry.create(class_7924.field_41255, "muffins_thaidelight");

    /**
     * Wrapped in a lambda, so ModBlocks.SACK.get() is not called while this field is being set up.
     */
    public static Supplier<class_2591<?>> SACK_BLOCK_ENTITY = BLOCK_ENTITY.register("sack",
            () -> class_2591.class_2592.method_20528(SackBlockEntity::new,ModBlocks.SACK.get())
                    .method_11034(class_156.method_29187(class_1208.field_5727,"sack")));

    public static void init(){
        BLOCK_ENTITY.init();
    }



    @ExpectPlatform
    public static <T  extends class_2586>Supplier<class_2591<T>> register(String id, BlockEntitySupplier<T> blockEntitySupplier, List<Supplier<class_2248>> blocks){
        return ModBlockEntityTypesImpl.register(id,blockEntitySupplier,blocks);
    }

    /**
     * Factory that takes a block position and a block state and returns a new block entity of type
     * T.
     */
    public interface BlockEntitySupplier<T extends class_2586>{
        T create(class_2338 pos, class_2680 state);
    }
}
