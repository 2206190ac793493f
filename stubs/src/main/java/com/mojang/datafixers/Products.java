// Stand-in for DataFixerUpper's Products: groups of a record's fields, joined and given the record's constructor.
package com.mojang.datafixers;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public interface Products {
    final class P2<F, T1, T2> {
        /**
         * Like both apply methods, this ignores its arguments and returns an empty object;
         * DataFixerUpper's versions join the fields and build a working codec from them.
         */
        public <T3, T4> P4<F, T1, T2, T3, T4> and(P2<F, T3, T4> other) {
            return new P4<>();
        }
    }

    final class P3<F, T1, T2, T3> {
        public <O, R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function3<T1, T2, T3, R> constructor) {
            return new RecordCodecBuilder<>();
        }
    }

    final class P4<F, T1, T2, T3, T4> {
        public <O, R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, Function4<T1, T2, T3, T4, R> constructor) {
            return new RecordCodecBuilder<>();
        }
    }

    interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
