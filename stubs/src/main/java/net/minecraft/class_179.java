// Stand-in for Minecraft's CriterionTrigger (intermediary class_179).
package net.minecraft;

public interface class_179<T extends class_184> {
    class_2960 method_794();

    /**
     * Listeners can only be added; Minecraft's triggers also remove them.
     */
    void method_792(class_2985 advancements, class_180<T> listener);

    class class_180<T extends class_184> {
        private final T trigger;
        private final class_161 advancement;
        private final String criterion;

        public class_180(T trigger, class_161 advancement, String criterion) {
            this.trigger = trigger;
            this.advancement = advancement;
            this.criterion = criterion;
        }

        public T method_797() {
            return trigger;
        }

        public void method_796(class_2985 advancements) {
            advancements.method_12878(advancement, criterion);
        }
    }
}
