/*
 * Declares an empty class with no fields, methods or state.
 */
package net.prideren.thaidelight.common.registry.fabric;

public class ModMobEffectsImpl {
}
