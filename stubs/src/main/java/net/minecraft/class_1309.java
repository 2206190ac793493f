// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, worn equipment, effects, item use, eating and freezing.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1291, class_1293> activeEffects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private class_1282 lastDamageSource;
    private final class_8080 walkAnimation = new class_8080();
    private float health = 20.0F;
    protected class_1799 useItem = class_1799.field_8037;
    private int useItemRemaining;
    private class_1268 usedHand = class_1268.field_5808;
    /** Ticks since the arm's swing began, -1 when not swinging; a swing takes 6 ticks. */
    private int swingTime = -1;
    protected boolean field_6007;
    public float field_6212;
    public float field_6250;
    public float field_6241;
    public float field_6283;

    protected class_1309(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public abstract class_1799 method_5998(class_1268 hand);

    public abstract void method_6122(class_1268 hand, class_1799 stack);

    /** What is worn in the slot; empty when nothing. */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    /** The source of the last damage taken; null before any. */
    public class_1282 method_6081() {
        return lastDamageSource;
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_6092(class_1293 effect) {
        return method_37222(effect, null);
    }

    /** Adds the effect, given by the source entity if any, unless one as strong and as long is on. */
    public boolean method_37222(class_1293 effect, class_1297 source) {
        class_1293 old = activeEffects.get(effect.method_5579());
        // A weaker but longer effect replaces a stronger one here, and the result is always true;
        // Minecraft keeps the stronger one, holds the weaker back, and returns false when nothing
        // changed.
        if (old == null || effect.method_5578() > old.method_5578() || effect.method_5584() > old.method_5584()) {
            activeEffects.put(effect.method_5579(), effect);
        }
        return true;
    }

    public boolean method_6016(class_1291 effect) {
        return activeEffects.remove(effect) != null;
    }

    public void method_6012() {
        activeEffects.clear();
    }

    public boolean method_6059(class_1291 effect) {
        return activeEffects.containsKey(effect);
    }

    public class_1293 method_6112(class_1291 effect) {
        return activeEffects.get(effect);
    }

    /** Shows an item breaking in the hand: nothing to show here. */
    public void method_20236(class_1268 hand) {
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        // No upper bound in this stub; Minecraft also clamps health to the entity's maximum
        // health.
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
        // No shields here, so nothing is blocked.
        boolean blocked = false;
        walkAnimation.method_48567(1.5F);
        // Taken in full here; Minecraft's hurt also lowers damage by armour and ignores hits
        // during the short invulnerability after one.
        method_6033(health - amount);
        lastDamageSource = source;
        if (method_29504()) {
            method_6078(source);
        }
        return !blocked;
    }

    /** Dies: drops what the type's loot table (entities/<id>) gives, then leaves the level. */
    public void method_6078(class_1282 source) {
        class_2960 id = class_7923.field_41177.method_10221(method_5864());
        if (id != null && method_37908() instanceof class_3218 level) {
            class_52 table = level.method_8503().lootTable(new class_2960(id.method_12836(), "entities/" + id.method_12832()));
            if (table != null) {
                table.method_51878(new class_8567.class_8568(level).method_51874(class_181.field_1226, this).create()).forEach(this::spawnAtLocation);
            }
        }
        // Removed at once in this stub; Minecraft leaves a dead entity in the level for its death
        // animation first.
        method_31472();
    }

    /** The base value from the type's default attributes; 0 when the type has none. */
    public double method_26825(class_5134 attribute) {
        class_5132 defaults = class_5132.DEFAULTS.get(method_5864());
        return defaults == null ? 0 : defaults.value(attribute);
    }

    public class_5819 method_6051() {
        return method_37908().field_9229;
    }

    public void method_6006(class_2338 jukebox, boolean playing) {
    }

    protected boolean method_6062() {
        return method_29504();
    }

    public boolean method_6094() {
        return false;
    }

    /** Each tick after the entity's own: a mount whose controlling passenger is a player moves by that player's input. */
    public void method_6007() {
        if (method_5642() instanceof class_1657 rider) {
            class_243 input = method_49482(rider, new class_243(rider.field_6212, 0, rider.field_6250));
            method_49481(rider, input);
            method_6091(input);
        }
    }

    protected class_243 method_49482(class_1657 rider, class_243 input) {
        return input;
    }

    protected void method_49481(class_1657 rider, class_243 input) {
    }

    /** Moves by the input (sideways, up, forward), turned to the entity's yaw and scaled by its movement speed; the vertical motion is kept. */
    public void method_6091(class_243 input) {
        double speed = method_26825(class_5134.field_23719);
        double yaw = Math.toRadians(method_36454());
        double sin = Math.sin(yaw);
        double cos = Math.cos(yaw);
        method_18799(new class_243((input.field_1352 * cos - input.field_1350 * sin) * speed, method_18798().field_1351, (input.field_1350 * cos + input.field_1352 * sin) * speed));
        move(method_18798());
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            this.useItem = stack;
            this.useItemRemaining = stack.method_7935();
            this.usedHand = hand;
        }
    }

    public int method_6014() {
        return useItemRemaining;
    }

    /** Whether the use effects play this tick: every fourth tick from the seventh of use on. */
    private boolean method_22382() {
        int used = useItem.method_7935() - useItemRemaining;
        return used >= 7 && used % 4 == 3;
    }

    /** Finishes using the item: what is left of it goes back into the hand. */
    protected void method_6040() {
        class_1799 result = useItem.method_7910(method_37908(), this);
        method_6122(usedHand, result);
        stopUsingItem();
    }

    /** Eats the food: its effects, then one of the stack is gone. */
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        method_18865(food);
        // Shrunk even for a creative player here; Minecraft's eat keeps the stack then and also
        // plays the eating sound.
        stack.method_7934(1);
        return stack;
    }

    /** The food's effects; the stand-in's foods carry none. */
    private void method_18865(class_4174 food) {
    }

    /** Whether powder snow may freeze it: not when dead, nor a spectator. */
    public boolean method_32316() {
        if (method_29504()) {
            return false;
        }
        // Armour is not looked at here; in Minecraft, worn leather armour and freeze-immune entity
        // types keep it from freezing.
        return !(this instanceof class_1657 player && player.method_7325());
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

    public void method_6104(class_1268 hand) {
        swingTime = 0;
    }

    public float method_6055(float partialTick) {
        return swingTime < 0 ? 0.0F : (swingTime + partialTick) / 6.0F;
    }

    public void stopUsingItem() {
        this.useItem = class_1799.field_8037;
        this.useItemRemaining = 0;
    }

    /**
     * Freezes in powder snow (thaws out of it), ticks the effects, then the item in use, which plays
     * its eating or drinking sound and finishes when its use duration has passed, then the AI step.
     */
    @Override
    public void method_5773() {
        super.method_5773();
        // Counts up without a cap here; Minecraft stops the count at the ticks needed to freeze
        // fully.
        ticksFrozen = inPowderSnow && method_32316() ? ticksFrozen + 1 : Math.max(0, ticksFrozen - 2);
        inPowderSnow = false;
        if (swingTime >= 0 && ++swingTime >= 6) {
            swingTime = -1;
        }
        for (class_1293 effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this)) {
                activeEffects.remove(effect.method_5579());
            }
        }
        if (method_6115()) {
            if (method_5998(usedHand) != useItem) {
                stopUsingItem();
            } else {
                class_1839 anim = useItem.method_7976();
                if ((anim == class_1839.field_8950 || anim == class_1839.field_8946) && method_22382()) {
                    method_5783(anim == class_1839.field_8946 ? class_3417.field_20615 : class_3417.field_20614, 0.5F, 1.0F);
                }
                if (--useItemRemaining <= 0) {
                    method_6040();
                }
            }
        }
        method_6007();
    }
}
