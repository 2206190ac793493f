// Stand-in for Minecraft's EnchantmentHelper (intermediary class_1890): the post-hurt pass of worn enchantments.
package net.minecraft;

public class class_1890 {
    /** After the user is hurt by the attacker: each worn piece with Thorns runs it at its level. */
    public static void method_8210(class_1309 user, class_1297 attacker) {
        // The attacker's held item gets no pass, unlike Minecraft.
        for (class_1304 slot : class_1304.values()) {
            class_2487 tag = user.method_6118(slot).method_7969();
            int level = tag == null ? 0 : tag.method_10562("Enchantments").method_10550("thorns");
            if (level > 0) {
                class_1893.field_9097.method_8178(user, attacker, level);
            }
        }
    }
}
