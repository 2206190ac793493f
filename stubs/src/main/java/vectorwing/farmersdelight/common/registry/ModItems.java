// Stand-in for Farmer's Delight's items: the tree bark, two seeds, the milk bottle, and the properties its drinks share.
package vectorwing.farmersdelight.common.registry;

import java.util.function.Supplier;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import vectorwing.farmersdelight.FarmersDelight;
import vectorwing.farmersdelight.common.item.MilkBottleItem;

public class ModItems {
    public static final Supplier<class_1792> TREE_BARK = register("tree_bark", new class_1792(new class_1792.class_1793()));
    /**
     * Plain items that plant nothing, unlike Farmer's Delight's seeds, which place their crops.
     */
    public static final Supplier<class_1792> CABBAGE_SEEDS = register("cabbage_seeds", new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> TOMATO_SEEDS = register("tomato_seeds", new class_1792(new class_1792.class_1793()));
    public static final Supplier<class_1792> MILK_BOTTLE = register("milk_bottle", new MilkBottleItem(drinkItem()));

    /** A drink: stacks of 16, leaving a glass bottle. */
    public static class_1792.class_1793 drinkItem() {
        return new class_1792.class_1793().method_7896(class_1802.field_8469).method_7889(16);
    }

    private static Supplier<class_1792> register(String name, class_1792 item) {
        class_2378.method_10230(class_7923.field_41178, new class_2960(FarmersDelight.MODID, name), item);
        return () -> item;
    }

    /** Registers the items (on first use of this class). */
    public static void init() {
    }
}
