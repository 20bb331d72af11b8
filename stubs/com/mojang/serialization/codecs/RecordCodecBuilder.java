// Stand-in for Mojang's RecordCodecBuilder: records as maps of named fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.function.*;

public record RecordCodecBuilder<O, F>(String name, Codec<F> codec, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public <R> RecordCodecBuilder<R, F> forGetter(Function<R, F> getter) {
        return new RecordCodecBuilder<>(name, codec, getter);
    }

    Object encode(O value) {
        return codec.encode(getter.apply(value));
    }

    F decode(Object data) {
        return codec.decode(((Map<?, ?>) data).get(name));
    }

    public static final class Instance<O> {
        /**
         * Only pairs here; Mojang's builder groups up to sixteen fields.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new Codec<>(value -> Map.of(first.name, first.encode(value), second.name, second.encode(value)),
                    data -> constructor.apply(first.decode(data), second.decode(data)));
        }
    }
}
