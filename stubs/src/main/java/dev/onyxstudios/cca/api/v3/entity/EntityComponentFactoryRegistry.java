// Stand-in for Cardinal Components' EntityComponentFactoryRegistry: which entity classes get which components; each new entity gets them and ticks them.
package dev.onyxstudios.cca.api.v3.entity;

import dev.onyxstudios.cca.api.v3.component.Component;
import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.tick.CommonTickingComponent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.class_1297;
import net.minecraft.class_1657;

public final class EntityComponentFactoryRegistry {
    private static final List<Registration<?, ?>> REGISTRATIONS = new ArrayList<>();

    private record Registration<C extends Component, E extends class_1297>(Class<E> target, ComponentKey<C> key, Function<E, ? extends C> factory) {
        void attach(class_1297 entity) {
            if (target.isInstance(entity)) {
                key.attach(entity, factory.apply(target.cast(entity)));
            }
        }
    }

    public <C extends Component, E extends class_1297> void registerFor(Class<E> target, ComponentKey<C> key, Function<E, ? extends C> factory) {
        REGISTRATIONS.add(new Registration<>(target, key, factory));
    }

    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<class_1657, ? extends C> factory) {
        registerFor(class_1657.class, key, factory);
    }

    /** Called as each entity is made: it gets a component for each registration of its class. */
    public static void attach(class_1297 entity) {
        REGISTRATIONS.forEach(registration -> registration.attach(entity));
    }

    /** Called as each entity ticks: its ticking components tick. */
    public static void tick(class_1297 entity) {
        for (Registration<?, ?> registration : REGISTRATIONS) {
            if (registration.key().getNullable(entity) instanceof CommonTickingComponent component) {
                component.tick();
            }
        }
    }
}
