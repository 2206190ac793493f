// Stand-in for Minecraft's ItemStack (intermediary class_1799).
package net.minecraft;

import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private class_2487 tag;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public static class_1799 method_7915(class_2487 compound) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(compound.method_10558("id")));
        class_1799 stack = new class_1799(item, compound.method_10571("Count"));
        if (compound.method_10573("tag", 10)) {
            stack.tag = compound.method_10562("tag").method_10707();
        }
        return stack.method_7960() ? field_8037 : stack;
    }

    public class_2487 method_7953(class_2487 compound) {
        compound.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        compound.method_10567("Count", (byte) count);
        if (tag != null) {
            compound.method_10566("tag", tag.method_10707());
        }
        return compound;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.isInTag(method_7909(), tag);
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        this.count += amount;
    }

    public void method_7934(int amount) {
        this.count -= amount;
    }

    /** The damage taken, kept under "Damage". */
    public int method_7919() {
        return tag == null ? 0 : tag.method_10550("Damage");
    }

    /** Damages an item with durability; worn out, it breaks: onBroken runs and the stack shrinks by one. */
    public <T extends class_1309> void method_7956(int amount, T entity, java.util.function.Consumer<T> onBroken) {
        // Unlike Minecraft, creative players and client-side entities take damage too, Unbreaking
        // and the Unbreakable tag are not checked, and a broken stack keeps its damage value
        // instead of resetting it to 0.
        if (method_7909().method_7841() > 0) {
            method_7948().method_10569("Damage", method_7919() + amount);
            if (method_7919() >= method_7909().method_7841()) {
                onBroken.accept(entity);
                method_7934(1);
            }
        }
    }

    /** Enchants it: the level is kept in its tag. The stand-in's one enchantment is Thorns. */
    public void method_7978(class_1906 enchantment, int level) {
        // The enchantment argument is ignored and a thorns key goes in a compound, where Minecraft
        // appends an id-and-level entry to an Enchantments list.
        class_2487 enchantments = method_7948().method_10562("Enchantments");
        enchantments.method_10569("thorns", level);
        tag.method_10566("Enchantments", enchantments);
    }

    public int method_7914() {
        return method_7909().method_7882();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.tag = tag == null ? null : tag.method_10707();
        return copy;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_7972();
        split.method_7939(taken);
        method_7934(taken);
        return split;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_31574(b.method_7909()) && (a.method_7960() && b.method_7960() || java.util.Objects.equals(a.tag, b.tag));
    }

    public class_2487 method_7969() {
        return tag;
    }

    public class_2487 method_7948() {
        if (tag == null) {
            tag = new class_2487();
        }
        return tag;
    }

    public void method_7980(class_2487 tag) {
        this.tag = tag;
    }

    public class_1799 method_7977(class_2561 name) {
        class_2487 display = method_7948().method_10562("display");
        display.method_10582("Name", class_2561.class_2562.method_10867(name));
        tag.method_10566("display", display);
        return this;
    }

    public boolean method_7938() {
        return tag != null && tag.method_10562("display").method_10573("Name", 8);
    }

    public class_2561 method_7964() {
        // The fallback is a translatable of the item's toString, not Minecraft's description id.
        return method_7938() ? class_2561.class_2562.method_10877(tag.method_10562("display").method_10558("Name")) : class_2561.method_43471(String.valueOf(method_7909()));
    }

    public boolean method_45435(class_7699 features) {
        // Always true here; Minecraft asks whether the item's required features are enabled.
        return true;
    }

    public boolean method_19267() {
        return method_7909().method_19263();
    }

    public class_1839 method_7976() {
        return method_7909().method_7853(this);
    }

    public Optional<class_5632> method_32347() {
        return method_7909().method_32346(this);
    }

    public int method_7935() {
        return method_7909().method_7881(this);
    }

    public class_1271<class_1799> method_7913(class_1937 level, class_1657 player, class_1268 hand) {
        return method_7909().method_7836(level, player, hand);
    }

    public class_1269 method_7981(class_1838 context) {
        return method_7909().method_7884(context);
    }

    public class_1269 method_7920(class_1657 player, class_1309 entity, class_1268 hand) {
        return method_7909().method_7847(this, player, entity, hand);
    }

    public class_1799 method_7910(class_1937 level, class_1309 entity) {
        return method_7909().method_7861(this, level, entity);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
