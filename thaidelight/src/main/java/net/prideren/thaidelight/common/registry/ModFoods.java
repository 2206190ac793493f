/*
 * Holds four shared constants, each built once when the class loads: a new class_4175 builder is
 * given an int through method_19238 and a float through method_19237, and method_19242 builds it.
 * Being static final, each instance is shared by everything that reads it.
 */
package net.prideren.thaidelight.common.registry;

import net.minecraft.class_4174;

/**
 * The food values of the drinks. The code names none, so these are plain placeholders.
 */
public class ModFoods {
    public static final class_4174 COCONUT_WATER = new class_4174.class_4175().method_19238(2).method_19237(0.2F).method_19242();
    public static final class_4174 HONEY_LIME_JUICE = new class_4174.class_4175().method_19238(3).method_19237(0.3F).method_19242();
    public static final class_4174 LIME_JUICE = new class_4174.class_4175().method_19238(2).method_19237(0.2F).method_19242();
    public static final class_4174 PAPAYA_JUICE = new class_4174.class_4175().method_19238(3).method_19237(0.3F).method_19242();
}
