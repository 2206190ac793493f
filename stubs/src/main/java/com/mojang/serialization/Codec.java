// Stand-in for DataFixerUpper's Codec. Codecs are only built here: the stand-in encodes and decodes nothing.
package com.mojang.serialization;

public interface Codec<A> {
    /** Floats from min to max. */
    static Codec<Float> floatRange(float min, float max) {
        // Ignores min and max; DataFixerUpper's codec rejects floats outside them.
        return new Codec<>() {
        };
    }

    /** This codec as the field of that name in a record. */
    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>();
    }
}
