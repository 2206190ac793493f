// Stand-in for Minecraft's ArmorItem (intermediary class_1738): worn in its type's slot, with durability and defence from its material.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_1741 material;
    private final class_8051 type;
    private final int defense;

    public class_1738(class_1741 material, class_8051 type, class_1793 properties) {
        super(properties.method_7895(material.method_48402(type)));
        this.material = material;
        this.type = type;
        this.defense = material.method_48403(type);
    }

    public int method_7687() {
        return defense;
    }

    /** Whether the material's repair ingredient takes the repair stack. */
    public boolean method_7878(class_1799 stack, class_1799 repair) {
        return material.method_7695().test(repair);
    }

    /** Put on from the hand, with the material's equip sound, when its slot is empty. */
    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Fails when the slot is filled here; Minecraft's armour swaps with the worn piece
        // instead, unless that piece has a binding curse.
        if (!player.method_6118(type.slot).method_7960()) {
            return class_1271.method_22430(stack);
        }
        player.method_5673(type.slot, stack.method_7972());
        player.method_5783(material.method_7698(), 1.0F, 1.0F);
        return class_1271.method_22428(class_1799.field_8037);
    }

    public enum class_8051 {
        field_41934(class_1304.field_6169),
        field_41935(class_1304.field_6174),
        field_41936(class_1304.field_6172),
        field_41937(class_1304.field_6166);

        final class_1304 slot;

        class_8051(class_1304 slot) {
            this.slot = slot;
        }
    }
}
