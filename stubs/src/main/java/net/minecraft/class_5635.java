// Stand-in for Minecraft's PowderSnowBlock (intermediary class_5635): holds up whom method_32355 allows; who is in it freezes.
package net.minecraft;

public class class_5635 extends class_2248 {
    public class_5635(class_4970.class_2251 properties) {
        super(properties);
    }

    /** Whether powder snow holds the entity up: a living one with leather boots on. */
    public static boolean method_32355(class_1297 entity) {
        if (!(entity instanceof class_1309 living)) {
            return false;
        }
        // Ignores the walkable-mob tag, unlike Minecraft, which also lets those mobs stand on it.
        return living.method_6118(class_1304.field_6166).method_31574(class_1802.field_8370);
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return method_32355(context.entity()) ? super.method_9549(state, level, pos, context) : class_265.EMPTY;
    }

    /** An entity in it freezes this tick, if it can (class_1309.method_32316). */
    @Override
    public void method_9548(class_2680 state, class_1937 level, class_2338 pos, class_1297 entity) {
        entity.inPowderSnow = true;
    }
}
