/*
 * Registers the flower crab, dragonfly and buffalo types under the mod's namespace, then gives the
 * crab a spawn placement. Each type is built in a lambda from the entity's constructor reference,
 * the same class_1311 group, two float sizes and a name string equal to its registry name.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.entity.BuffaloEntity;
import net.prideren.thaidelight.common.entity.DragonflyEntity;
import net.prideren.thaidelight.common.entity.FlowerCrabEntity;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_7924;

public class ModEntityTypes {
    public static final ResourceRegistry<class_1299<?>> ENTITY_TYPES = ResourceRegistry.create(class_7924.field_41266, "muffins_thaidelight");

    /**
     * Sizes run from the dragonfly's 0.5 by 0.3 and the crab's 0.6 by 0.4 up to the buffalo's 1.4
     * by 1.4.
     */
    public static final Supplier<class_1299<FlowerCrabEntity>> FLOWER_CRAB = ENTITY_TYPES.register("flower_crab",
            () -> class_1299.class_1300.method_5903(FlowerCrabEntity::new, class_1311.field_6294).method_17687(0.6F, 0.4F).method_5905("flower_crab"));
    public static final Supplier<class_1299<DragonflyEntity>> DRAGONFLY = ENTITY_TYPES.register("dragonfly",
            () -> class_1299.class_1300.method_5903(DragonflyEntity::new, class_1311.field_6294).method_17687(0.5F, 0.3F).method_5905("dragonfly"));
    public static final Supplier<class_1299<BuffaloEntity>> BUFFALO = ENTITY_TYPES.register("buffalo",
            () -> class_1299.class_1300.method_5903(BuffaloEntity::new, class_1311.field_6294).method_17687(1.4F, 1.4F).method_5905("buffalo"));

    /**
     * Registers the types, then the crab's spawn rule. Runs before ModItems.init: the crab bucket
     * takes the crab's type.
     */
    public static void init() {
        ENTITY_TYPES.init();
        // Comes after ENTITY_TYPES.init() so FLOWER_CRAB is registered when the rule names it; the
        // spawn checks defer to FlowerCrabEntity.checkSpawnRules.
        class_1317.method_20637(FLOWER_CRAB.get(), class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, FlowerCrabEntity::checkSpawnRules);
    }
}
