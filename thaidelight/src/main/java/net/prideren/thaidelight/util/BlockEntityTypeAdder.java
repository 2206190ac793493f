/*
 * A single-method contract; the implementing type decides how an added block is stored.
 */
package net.prideren.thaidelight.util;

import net.minecraft.class_2248;

/**
 * A block entity type that more blocks can be added to after it was built.
 */
public interface BlockEntityTypeAdder {
    void addSupportBlock(class_2248 block);
}
