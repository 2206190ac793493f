/*
 * A single mutable static setting; nothing here loads or saves it.
 */
package net.prideren.thaidelight.config;

public class ModConfig {
    /**
     * Whether neutral mobs go after entities under the STINKY effect.
     */
    public static boolean stinkyShouldTriggerNeutral = true;
}
