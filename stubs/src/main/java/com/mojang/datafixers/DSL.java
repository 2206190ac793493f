// Stand-in for DataFixerUpper's DSL: only the type reference the block-entity builder is given.
package com.mojang.datafixers;

public interface DSL {
    interface TypeReference {
        String typeName();
    }
}
