// Stand-in for Farmer's Delight's blocks: the rich soil farmland and the rope.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;
import net.minecraft.class_2248;
import net.minecraft.class_2344;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import vectorwing.farmersdelight.FarmersDelight;

public class ModBlocks {
    /**
     * Plain vanilla farmland here, where Farmer's Delight has its own rich soil farmland block.
     */
    public static final Supplier<class_2248> RICH_SOIL_FARMLAND = register("rich_soil_farmland", new class_2344(class_4970.class_2251.method_9637()));
    public static final Supplier<class_2248> ROPE = register("rope", new class_2248(class_4970.class_2251.method_9637().method_9634()));

    private static Supplier<class_2248> register(String name, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, new class_2960(FarmersDelight.MODID, name), block);
        return () -> block;
    }

    /** Registers the blocks (on first use of this class). */
    public static void init() {
    }
}
