// Stand-in for Minecraft's NearestAttackableTargetGoal (intermediary class_1400): starts when a matching entity is in range.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private static final double RANGE = 16.0;
    protected final class_1308 field_6660;
    private final Class<T> targetType;
    private final Predicate<class_1309> predicate;

    public class_1400(class_1308 mob, Class<T> targetType, boolean mustSee, Predicate<class_1309> predicate) {
        this.field_6660 = mob;
        this.targetType = targetType;
        this.predicate = predicate == null ? entity -> true : predicate;
    }

    @Override
    public boolean method_6264() {
        return field_6660.method_37908().method_18467(targetType, field_6660.method_5829().method_1014(RANGE)).stream()
                .anyMatch(entity -> entity != field_6660 && predicate.test(entity));
    }
}
