// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, effects and item use.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> activeEffects = new HashMap<>();
    private float health = 20.0F;
    protected class_1799 useItem = class_1799.field_8037;
    private int useItemRemaining;
    private class_1268 usedHand = class_1268.field_5808;

    protected class_1309(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public abstract class_1799 method_5998(class_1268 hand);

    public abstract void method_6122(class_1268 hand, class_1799 stack);

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_6092(class_1293 effect) {
        class_1293 old = activeEffects.get(effect.method_5579());
        if (old == null || effect.method_5578() > old.method_5578() || effect.method_5584() > old.method_5584()) {
            activeEffects.put(effect.method_5579(), effect);
        }
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return activeEffects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return activeEffects.get(effect);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0, health);
    }

    public boolean method_29504() {
        return health <= 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504() || amount <= 0) {
            return false;
        }
        method_6033(health - amount);
        return true;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            this.useItem = stack;
            this.useItemRemaining = stack.method_7935();
            this.usedHand = hand;
        }
    }

    public boolean method_6115() {
        return !useItem.method_7960();
    }

    public class_1268 method_6058() {
        return usedHand;
    }

    public class_1799 method_6030() {
        return useItem;
    }

    public void stopUsingItem() {
        this.useItem = class_1799.field_8037;
        this.useItemRemaining = 0;
    }

    /** Ticks the effects, then the item in use, which finishes when its use duration has passed. */
    @Override
    public void method_5773() {
        super.method_5773();
        for (class_1293 effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this)) {
                activeEffects.remove(effect.method_5579());
            }
        }
        if (method_6115()) {
            if (method_5998(usedHand) != useItem) {
                stopUsingItem();
            } else if (--useItemRemaining <= 0) {
                class_1799 result = useItem.method_7910(method_37908(), this);
                method_6122(usedHand, result);
                stopUsingItem();
            }
        }
    }
}
