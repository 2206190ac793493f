// Stand-in for Minecraft's MobEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
    private final class_1291 effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public class_1293(class_1291 effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public class_1293(class_1291 effect, int duration) {
        this(effect, duration, 0);
    }

    /** Whether it comes from a beacon. */
    public boolean method_5591() {
        return ambient;
    }

    /** Whether it shows particles. */
    public boolean method_5581() {
        return visible;
    }

    public boolean method_5592() {
        return showIcon;
    }

    public class_1291 method_5579() {
        return effect;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** Applies the effect when it pulses at the current duration, then counts down; false once it has run out. */
    public boolean tick(class_1309 entity) {
        if (duration > 0) {
            if (effect.method_5552(duration, amplifier)) {
                effect.method_5572(entity, amplifier);
            }
            duration--;
        }
        // A duration of -1 ends the effect at once in this stub; Minecraft treats -1 as infinite
        // and keeps the effect on.
        return duration > 0;
    }
}
