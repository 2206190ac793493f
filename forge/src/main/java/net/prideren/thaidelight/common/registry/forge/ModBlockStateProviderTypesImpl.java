/*
 * Declares an empty Forge-side class with no fields, methods or behavior.
 */
package net.prideren.thaidelight.common.registry.forge;

public class ModBlockStateProviderTypesImpl {
}
