/*
 * Registers one entity attachment type under the eyelib namespace that stores an EntityDokiData
 * per entity, starting as neither initialised nor doki, saved with the record's codec and sent to
 * clients with its stream codec.
 */
package io.github.tt432.dokimobs.data;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class DokiData {
    /**
     * Only the static members are used, so the constructor is private.
     */
    private DokiData() {
    }

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "eyelib");

    public static final DeferredHolder<AttachmentType<?>, AttachmentType<EntityDokiData>> DOKI =
            ATTACHMENT_TYPES.register("doki_data", () -> AttachmentType.builder(() -> new EntityDokiData(false, false))
                    .serialize(EntityDokiData.CODEC)
                    .sync(EntityDokiData.STREAM_CODEC)
                    .build());
}
