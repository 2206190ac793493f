// Stand-in for Minecraft's NearestAttackableTargetGoal (intermediary class_1400): the mob targets the nearest matching entity in range.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
    private static final double RANGE = 16.0;
    protected final class_1308 field_6660;
    private final Class<T> targetType;
    private final Predicate<class_1309> predicate;
    private class_1309 target;

    /**
     * mustSee is ignored, and range is fixed at 16 where Minecraft uses the mob's follow range.
     */
    public class_1400(class_1308 mob, Class<T> targetType, boolean mustSee, Predicate<class_1309> predicate) {
        this.field_6660 = mob;
        this.targetType = targetType;
        this.predicate = predicate == null ? entity -> true : predicate;
    }

    @Override
    public boolean method_6264() {
        target = field_6660.method_37908().method_18467(targetType, field_6660.method_5829().method_1014(RANGE)).stream()
                .filter(entity -> entity != field_6660 && predicate.test(entity))
                .min(Comparator.comparingDouble(entity -> entity.distanceToSqr(field_6660.method_19538()))).orElse(null);
        return target != null;
    }

    @Override
    public void method_6269() {
        field_6660.method_5980(target);
    }

    @Override
    public void method_6270() {
        field_6660.method_5980(null);
    }
}
