/*
 * Builds the item by handing an anonymous class_1741 from createMaterial to the class_1738
 * constructor, together with the field_41934 constant and a properties object given 1 through
 * method_7889. The material holds no state and answers each query with fixed numbers, some chosen
 * per class_8051 constant. So every call of createMaterial yields an equivalent instance.
 */
package net.prideren.thaidelight.common.item.equipments;

import net.prideren.thaidelight.common.registry.ModItems;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

import org.jetbrains.annotations.NotNull;

public class DurianHelmetItem extends class_1738 {
    public DurianHelmetItem() {
        super(createMaterial(), class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1));
    }

    public static class_1741 createMaterial() {
        return new class_1741() {
            @Override
            public int method_48402(class_1738.@NotNull class_8051 type) {
                // Each per-type value is a multiplier times this base: field_41934 gives 11 * 12 =
                // 132, field_41935 gives 192, field_41936 gives 180 and field_41937 gives 156.
                int baseDurability = 12;
                // A switch expression with no default must name every class_8051 constant to
                // compile, so a new constant in that enum forces an edit here and in method_48403.
                return switch (type) {
                    case field_41934 -> 11 * baseDurability;
                    case field_41935 -> 16 * baseDurability;
                    case field_41936 -> 15 * baseDurability;
                    case field_41937 -> 13 * baseDurability;
                };
            }

            @Override
            public int method_48403(class_1738.@NotNull class_8051 type) {
                // Same four constants as method_48402 but with flat values (2, 6, 5, 2) and no
                // shared base.
                return switch (type) {
                    case field_41934 -> 2;
                    case field_41935 -> 6;
                    case field_41936 -> 5;
                    case field_41937 -> 2;
                };
            }

            @Override
            public int method_7699() {
                return 9;
            }

            @NotNull
            @Override
            public class_3414 method_7698() {
                return class_3417.field_14684;
            }

            @NotNull
            @Override
            public class_1856 method_7695() {
                // The DURIAN_PEEL supplier is resolved on each call rather than at construction,
                // so the item only needs to be registered by the time this is first queried.
                return class_1856.method_8091(ModItems.DURIAN_PEEL.get());
            }

            @NotNull
            @Override
            public String method_7694() {
                return "durian";
            }

            @Override
            public float method_7700() {
                return 0;
            }

            @Override
            public float method_24355() {
                return 0;
            }
        };
    }
}
