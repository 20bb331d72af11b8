/*
 * Mod entry point. The constructor registers the common config spec and adds the attachment types
 * to the mod event bus. It then registers the entity data stream codec with the update packet,
 * keyed by the DOKI attachment's id.
 */
package io.github.tt432.dokimobs;

import io.github.tt432.dokimobs.config.DokimobsConfig;
import io.github.tt432.dokimobs.data.DokiData;
import io.github.tt432.dokimobs.data.EntityDokiData;
import io.github.tt432.eyelib.network.UniDataUpdatePacket;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("dokimobs")
public class Dokimobs {
    public static final String MOD_ID = "dokimobs";

    public Dokimobs(IEventBus bus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, DokimobsConfig.CONFIG_SPEC);

        DokiData.ATTACHMENT_TYPES.register(bus);

        UniDataUpdatePacket.add(DokiData.DOKI.getId(), EntityDokiData.STREAM_CODEC);
    }
}
