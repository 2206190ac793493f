// Stand-in for DataFixerUpper's MapCodec: a record's fields, or one field. Only built here.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    /** This field of a record, read from the record by the getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        // The getter is ignored; DataFixerUpper uses it to read this field from the record when
        // encoding.
        return new RecordCodecBuilder<>();
    }

    public Codec<A> codec() {
        return new Codec<>() {
        };
    }
}
