// Stand-in for Eyelib's UniDataUpdatePacket.
package io.github.tt432.eyelib.network;

import io.netty.buffer.ByteBuf;

import java.util.*;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;

public final class UniDataUpdatePacket {
    public static final Map<ResourceLocation, StreamCodec<ByteBuf, ?>> CODECS = new HashMap<>();

    public static <T> void add(ResourceLocation id, StreamCodec<ByteBuf, T> codec) {
        CODECS.put(id, codec);
    }
}
