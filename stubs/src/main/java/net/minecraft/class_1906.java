// Stand-in for Minecraft's ThornsEnchantment (intermediary class_1906): hurts whoever hurts its wearer, one point a level.
package net.minecraft;

public class class_1906 {
    public void method_8178(class_1309 user, class_1297 attacker, int level) {
        if (attacker != null) {
            // Always hits for the level; Minecraft's hits by chance.
            attacker.method_5643(user.method_48923().method_48810(user), level);
        }
    }
}
