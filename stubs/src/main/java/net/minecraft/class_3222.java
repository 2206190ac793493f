// Stand-in for Minecraft's ServerPlayer (intermediary class_3222).
package net.minecraft;

import java.util.OptionalInt;

/**
 * Unlike the game's ServerPlayer, this stub's menu opening skips menu setup and spectator
 * messages.
 */
public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();
    public final class_3225 field_13974;
    private final class_2985 advancements = new class_2985();
    private final class_3442 stats = new class_3442();
    private int containerCounter;

    public class_3222(class_3218 level) {
        super(level);
        this.field_13974 = new class_3225(this);
    }

    public class_2985 method_14236() {
        return advancements;
    }

    public class_3442 method_14248() {
        return stats;
    }

    @Override
    public void method_7259(class_3445<?> stat) {
        stats.increment(stat, 1);
    }

    /** Closes any open menu, creates the provider's menu and tells the client to open its screen. */
    @Override
    public OptionalInt method_17355(class_3908 provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (field_7512 != field_7498) {
            method_7346();
        }
        containerCounter = containerCounter % 100 + 1;
        class_1703 menu = provider.method_17357(containerCounter, method_31548(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_13987.method_14364(new class_3944(menu.field_7763, menu.getType(), provider.method_5476()));
        // The game also sets the new menu up here, which sends its slot contents to the client;
        // this stub only stores it.
        field_7512 = menu;
        return OptionalInt.of(containerCounter);
    }
}
