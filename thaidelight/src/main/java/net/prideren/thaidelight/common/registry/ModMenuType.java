/*
 * Registers the mortar menu type in MENUS, made for key class_7924.field_41207 under
 * muffins_thaidelight. The type builds MortarMenu through its constructor reference and is given
 * class_7701.field_40182; init hands over to MENUS.init.
 */
package net.prideren.thaidelight.common.registry;

import java.util.function.Supplier;

import net.prideren.muffinsmcapi.impl.registration.ResourceRegistry;
import net.prideren.thaidelight.common.menu.MortarMenu;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public class ModMenuType {
    public static final ResourceRegistry<class_3917<?>> MENUS = ResourceRegistry.create(class_7924.field_41207, "muffins_thaidelight");

    public static final Supplier<class_3917<MortarMenu>> MORTAR = MENUS.register("mortar", () -> new class_3917<>(MortarMenu::new, class_7701.field_40182));

    public static void init() {
        MENUS.init();
    }
}
