// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.network.codec.StreamCodec;

public record AttachmentType<T>(Supplier<T> defaultValue) {
    public static <T> Builder<T> builder(Supplier<T> defaultValue) {
        return new Builder<>(defaultValue);
    }

    /**
     * serialize and sync ignore their codecs, which NeoForge uses to save and sync the data.
     */
    public record Builder<T>(Supplier<T> defaultValue) {
        public Builder<T> serialize(Codec<T> codec) {
            return this;
        }

        public Builder<T> sync(StreamCodec<?, T> codec) {
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(defaultValue);
        }
    }
}
