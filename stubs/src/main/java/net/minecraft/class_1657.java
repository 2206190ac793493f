// Stand-in for Minecraft's Player (intermediary class_1657).
package net.minecraft;

import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    public final class_1723 field_7498;
    public class_1703 field_7512;

    protected class_1657(class_1937 level) {
        super(class_1299.PLAYER, level);
        this.field_7498 = new class_1723(inventory);
        this.field_7512 = field_7498;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1796 method_7357() {
        return cooldowns;
    }

    public boolean method_7337() {
        return abilities.field_7477;
    }

    public boolean method_7325() {
        // Fixed false here, where Minecraft answers by the game mode.
        return false;
    }

    private final class_1702 foodData = new class_1702();

    public class_1702 method_7344() {
        return foodData;
    }

    /** Whether the player may eat: always when hunger is ignored, else only when not full. */
    public boolean method_7332(boolean ignoreHunger) {
        // The invulnerable ability does not allow eating here, as it does in Minecraft.
        return ignoreHunger || foodData.method_7587();
    }

    /** A player eating is fed too. */
    @Override
    public class_1799 method_18866(class_1937 level, class_1799 stack, class_4174 food) {
        foodData.method_7585(food.nutrition(), food.saturationModifier());
        return super.method_18866(level, stack, food);
    }

    /** Sneaking. */
    public boolean method_21823() {
        return method_5715();
    }

    @Override
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : inventory.field_7544.get(0);
    }

    @Override
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            inventory.field_7547.set(inventory.field_7545, stack);
        } else {
            inventory.field_7544.set(0, stack);
        }
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Creative players take no damage of any kind here, where Minecraft still lets sources
        // that bypass invulnerability through.
        return !method_7337() && super.method_5643(source, amount);
    }

    /** Attacks bare-handed, for 1; a hit that lands on a living target runs its post-hurt enchantments. */
    public void method_7324(class_1297 target) {
        // Always 1 damage, with no crits, knockback or weapon attributes as in Minecraft.
        if (target.method_5643(method_48923().source("player_attack", this), 1.0F) && target instanceof class_1309 living) {
            class_1890.method_8210(living, this);
        }
    }

    /** Throws a stack from the player's position; null when the stack is empty. */
    public class_1542 method_7328(class_1799 stack, boolean randomly) {
        // randomly is ignored, with no throw motion or pickup delay, unlike Minecraft, which gives
        // the item speed and a 40-tick pickup delay.
        return spawnAtLocation(stack);
    }

    /** Right-click on an entity: the entity's own interaction first, then the held item's use on a living one. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (!result.method_23665() && entity instanceof class_1309 living) {
            result = method_5998(hand).method_7920(this, living, hand);
        }
        return result;
    }

    /** The stand-in has no horse inventory screen to open. */
    public void method_7291(class_1496 horse, class_1263 container) {
    }

    public OptionalInt method_17355(class_3908 provider) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        field_7512.method_7595(this);
        field_7512 = field_7498;
    }

    public void method_7281(class_2960 customStat) {
        method_7259(class_3468.field_15419.method_14956(customStat));
    }

    public void method_7259(class_3445<?> stat) {
    }

    @Override
    public void method_5773() {
        cooldowns.tick();
        super.method_5773();
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }

    @Override
    protected void method_5749(class_2487 tag) {
    }
}
