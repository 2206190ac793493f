// Stand-in for DataFixerUpper's RecordCodecBuilder: a record's codec built from its fields and constructor. Only built here.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public class RecordCodecBuilder<O, F> {
    /** Runs the builder, which groups the fields and names the constructor. */
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        // The builder's result is discarded and an empty MapCodec returned; DataFixerUpper returns
        // a codec built from it.
        return new MapCodec<>();
    }

    public interface Mu<O> {
    }

    public static final class Instance<O> {
        public <T1, T2> Products.P2<Mu<O>, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) {
            return new Products.P2<>();
        }
    }
}
