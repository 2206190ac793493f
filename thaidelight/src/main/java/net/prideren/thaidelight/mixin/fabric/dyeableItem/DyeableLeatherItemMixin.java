/*
 * Declares an empty interface with no members or annotations.
 */
package net.prideren.thaidelight.mixin.fabric.dyeableItem;

public interface DyeableLeatherItemMixin{}
