// Stand-in for Mojang's Codec: values to plain data and back.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public record Codec<A>(Function<A, Object> encoder, Function<Object, A> decoder) {
    public static final Codec<Boolean> BOOL = new Codec<>(value -> value, Boolean.class::cast);

    /**
     * Returns plain data; Mojang's encode gives a DataResult via DynamicOps.
     */
    public Object encode(A value) {
        return encoder.apply(value);
    }

    public A decode(Object data) {
        return decoder.apply(data);
    }

    public RecordCodecBuilder<?, A> fieldOf(String name) {
        return new RecordCodecBuilder<>(name, this, null);
    }
}
