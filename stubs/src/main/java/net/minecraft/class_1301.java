// Stand-in for Minecraft's EntitySelector (intermediary class_1301).
package net.minecraft;

import java.util.function.Predicate;

public class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> !(entity instanceof class_1657 player) || !player.method_7325() && !player.method_7337();
    public static final Predicate<class_1297> field_6157 = entity -> entity instanceof class_1309 living && living.method_5805() && !living.method_29504();
}
