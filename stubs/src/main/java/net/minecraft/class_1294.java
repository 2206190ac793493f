// Stand-in for Minecraft's MobEffects (intermediary class_1294): only the vanilla effects the mod names.
package net.minecraft;

public class class_1294 {
    /** Blindness, poison, weakness, hunger, nausea and fire resistance, all plain. Colours are not drawn here. */
    public static final class_1291 field_5919 = new class_1291(class_4081.field_18272, 0);
    /**
     * Plain effects, so none acts on an entity; in Minecraft poison hurts over time.
     */
    public static final class_1291 field_5899 = new class_1291(class_4081.field_18272, 0);
    public static final class_1291 field_5911 = new class_1291(class_4081.field_18272, 0);
    public static final class_1291 field_5903 = new class_1291(class_4081.field_18272, 0);
    public static final class_1291 field_5916 = new class_1291(class_4081.field_18272, 0);
    public static final class_1291 field_5918 = new class_1291(class_4081.field_18271, 0);
    public static final class_1291 field_5924 = new class_1291(class_4081.field_18271, 0);
}
