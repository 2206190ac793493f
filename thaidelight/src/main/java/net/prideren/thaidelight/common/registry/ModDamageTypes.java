/*
 * Creates the FALLING_DURIAN key from the mod's "durian" id, and bootstrap binds that key to its
 * definition; init has an empty body.
 */
package net.prideren.thaidelight.common.registry;

import net.prideren.thaidelight.ThaiDelightCommon;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class ModDamageTypes {
    public static final class_5321<class_8110> FALLING_DURIAN = class_5321.method_29179(class_7924.field_42534, ThaiDelightCommon.modid("durian"));

    public static void init(){

    }

    public static void bootstrap(class_7891<class_8110> damageTypeBootstapContext){
        // Binds the key to a class_8110 built from the string "durian" and 0.1f.
        damageTypeBootstapContext.method_46838(FALLING_DURIAN,new class_8110("durian",0.1f));
    }
}
