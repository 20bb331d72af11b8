/*
 * Holds a per-entity flag pair: whether a server-side roll has been made (init) and whether it
 * came out true (doki), with codecs for saving and syncing. Two event handlers make that roll, one
 * on finalizing a spawn-egg spawn and one on any entity joining a server level, each only while
 * init is still false. Each compares a uniform random number with the configured spawn chance.
 * Once init is set, later events leave the stored value alone, so an entity is rolled at most
 * once.
 */
package io.github.tt432.dokimobs.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.github.tt432.dokimobs.config.DokimobsConfig;
import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public record EntityDokiData(boolean init, boolean doki) {
    public EntityDokiData withInit(boolean init) {
        // Returns the same instance when nothing changes; withDoki does the same, so chaining both
        // allocates at most two records.
        return this.init == init ? this : new EntityDokiData(init, doki);
    }

    public EntityDokiData withDoki(boolean doki) {
        return this.doki == doki ? this : new EntityDokiData(init, doki);
    }

    public static final Codec<EntityDokiData> CODEC = RecordCodecBuilder.create(ins -> ins.group(
            Codec.BOOL.fieldOf("init").forGetter(EntityDokiData::init),
            Codec.BOOL.fieldOf("doki").forGetter(EntityDokiData::doki)
    ).apply(ins, EntityDokiData::new));

    public static final StreamCodec<ByteBuf, EntityDokiData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, EntityDokiData::init,
            ByteBufCodecs.BOOL, EntityDokiData::doki,
            EntityDokiData::new
    );

    @EventBusSubscriber
    public static final class Events {
        @SubscribeEvent
        public static void onFinalizeSpawn(FinalizeSpawnEvent event) {
            // Only spawn-egg spawns are rolled here; other spawn types wait for the join-level
            // handler below.
            if (event.getSpawnType() == MobSpawnType.SPAWN_EGG) {
                EntityDokiData data = event.getEntity().getData(DokiData.DOKI);

                if (!event.getLevel().isClientSide() && !data.init) {
                    // Example: with a spawnChance of 0.3, a draw of 0.25 gives doki true and a
                    // draw of 0.31 gives false. The record is immutable, so the result has to be
                    // written back with setData.
                    data = data.withInit(true).withDoki(Math.random() < DokimobsConfig.CONFIG.spawnChance.get());

                    event.getEntity().setData(DokiData.DOKI, data);
                }
            }
        }

        @SubscribeEvent
        public static void onEvent(EntityJoinLevelEvent event) {
            EntityDokiData data = event.getEntity().getData(DokiData.DOKI);

            // Client levels are skipped so that only the server rolls; clients get the value
            // through the stream codec the attachment registers for syncing.
            if (!data.init && !event.getLevel().isClientSide) {
                data = data.withInit(true).withDoki(Math.random() < DokimobsConfig.CONFIG.spawnChance.get());

                event.getEntity().setData(DokiData.DOKI, data);
            }
        }
    }
}
