// Stand-in for Eyelib's EyelibAttachableData.
package io.github.tt432.eyelib.capability;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;

public final class EyelibAttachableData {
    private static final AttachmentType<EntityBehaviorData> BEHAVIOR = AttachmentType.builder(EntityBehaviorData::new).build();

    public static final Supplier<AttachmentType<EntityBehaviorData>> ENTITY_BEHAVIOR_DATA = () -> BEHAVIOR;
}
