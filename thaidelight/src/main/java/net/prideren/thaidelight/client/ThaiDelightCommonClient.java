/*
 * Names the four sack models as inventory-variant model ids in the mod's namespace, which the
 * Fabric client loads as extra models and the sack renderer draws, and gives shared client setup
 * its entry point, which does nothing so far.
 */
package net.prideren.thaidelight.client;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_1091;

public class ThaiDelightCommonClient {
    /**
     * The sack in the GUI, on the ground or framed, while not full.
     */
    public static final class_1091 SACK_MODEL = new class_1091(ThaiDelightCommon.modid("sack_model"), "inventory");
    /**
     * The full sack in the GUI, on the ground or framed.
     */
    public static final class_1091 FILLED_SACK_MODEL = new class_1091(ThaiDelightCommon.modid("filled_sack_model"), "inventory");
    /**
     * The model of every sack stack; built in, so SackItemRenderer draws it.
     */
    public static final class_1091 SACK_MODEL_IN_HAND = new class_1091(ThaiDelightCommon.modid("sack_model_in_hand"), "inventory");
    /**
     * The sack SackItemRenderer draws before its contents.
     */
    public static final class_1091 FULL_SACK_MODEL_IN_HAND = new class_1091(ThaiDelightCommon.modid("full_sack_model_in_hand"), "inventory");

    /**
     * Client setup shared by every platform; nothing in the joined content needs any yet.
     */
    public static void init() {
    }
}
